/*
 * Keeps one Room database for the whole process and exposes its user DAO. getInstance builds the
 * database on first use under a shared lock, and every later call returns that same object. The
 * concrete subclass supplies the schema, the open helper and the DAO.
 */
package com.ixnerix.yxt.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.userdb.UserDatabase;

public abstract class IxnerixDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built database rather
     * than a partly published reference.
     */
    public static volatile IxnerixDatabase INSTANCE;
    public static final Object lock = new Object();

    public abstract UserDatabase userDao();

    /**
     * Lets the open helper delegate start the invalidation tracker once the database is open.
     */
    final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /**
     * The unlocked null check skips the lock once the database exists. The second check inside the
     * lock stops two threads that both saw null from each building a database.
     * allowMainThreadQueries lets queries run on the UI thread.
     */
    public static IxnerixDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), IxnerixDatabase.class, "yxt_database")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }
}
