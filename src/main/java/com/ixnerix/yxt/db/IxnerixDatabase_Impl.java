/*
 * Concrete Room database for a single table, user_table. createOpenHelper wires a version-1 schema
 * delegate into a framework SQLite helper, createInvalidationTracker tells Room to watch that
 * table, and userDao hands out one lazily built DAO. Room calls these overrides while building and
 * opening the database, so they must agree on the table name.
 */
package com.ixnerix.yxt.db;

import kotlin.jvm.internal.Intrinsics;

import app.userdb.UserDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class IxnerixDatabase_Impl extends IxnerixDatabase {
    /**
     * Volatile so the unlocked fast path in userDao sees a fully constructed DAO.
     */
    public volatile UserDatabase userDao;

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no views or shadow tables to track, so only the
        // named table triggers invalidation.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        final UserTableSchema _openDelegate = new UserTableSchema(this, 1);
        // The same identity string is passed as both the current and the legacy hash. Room
        // compares it with the hash stored in the database file, so it must change whenever the
        // schema changes.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, _openDelegate, "user_table_v1", "user_table_v1");
        final Context context = configuration.context;
        // Throws at once if the configuration carries no context, before the helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = configuration.name;
        // Framework helper built directly with the default settings
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(_openCallback).build());
    }

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread, even though the builder allows main-thread
        // queries elsewhere.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, and endTransaction in finally rolls it back if
            // execSQL throws before setTransactionSuccessful.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registers the DAO with an empty list, so it needs no type converters.
        _typeConvertersMap.put(UserDatabase.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final UserDatabase userDao() {
        // Double-checked, like getInstance: the first caller creates the DAO while holding this
        // object's monitor, and every later call returns the cached instance without locking.
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDatabase(this);
                }
                return userDao;
            }
        }
    }
}
