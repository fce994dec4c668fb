/*
 * Tells Room how to create, drop and check the single table user_table of IxnerixDatabase. Room's
 * open helper calls createAllTables on a new database, dropAllTables on a destructive migration,
 * the pre- and post-migrate hooks around a migration, onValidateSchema to compare the table on
 * disk with the expected one, and onOpen once the database is ready. The expected columns in
 * validateUserTable must match the CREATE TABLE statement exactly, because any difference in name,
 * type, nullability or primary key makes validation fail.
 */
package com.ixnerix.yxt.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open helper delegate of IxnerixDatabase: creates, drops and validates user_table.
 */
public final class UserTableSchema extends RoomOpenHelper.Delegate {
    /**
     * Kept so that onOpen can start this database's invalidation tracker.
     */
    public final IxnerixDatabase database;

    /**
     * version is handed to the Room delegate as this schema's version.
     */
    public UserTableSchema(IxnerixDatabase database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. Any column added or changed here needs the
        // same change in validateUserTable, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`userDBID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `admin_id` INTEGER NOT NULL, `province_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `area_id` INTEGER NOT NULL, `town_id` INTEGER NOT NULL, `village_id` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `name` TEXT NOT NULL, `nick_name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `sex` INTEGER NOT NULL, `status` INTEGER NOT NULL, `phone` TEXT NOT NULL, `level` INTEGER NOT NULL, `vip_expire_time` INTEGER NOT NULL, `is_examine` INTEGER NOT NULL, `wx_id` TEXT NOT NULL, `is_doctor` INTEGER NOT NULL, `gold_num` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `region_name` TEXT NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only user_table, together with every row in it.
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Starts Room's change tracking on this connection, so observers of user_table hear about
        // writes; it relies on the database field set in the constructor.
        database.initInvalidationTracker(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers that Room keeps for full-text-search tables before a migration
        // runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // A false result makes Room refuse to open the database and report the message built
        // below.
        return validateUserTable(db);
    }

    // Compares the user_table schema found in the database with the expected one.
    public static RoomOpenHelper.ValidationResult validateUserTable(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The expected table has 24 NOT NULL columns, and only userDBID has primary-key position
        // 1. The expected foreign-key and index sets are empty, so any foreign key or created
        // index on the table fails the check.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(24);
        // The arguments are name, type, notNull, primary-key position, default value and the
        // column's origin; a null default means no default is expected on disk.
        hashMap.put("userDBID", new TableInfo.Column("userDBID", "INTEGER", true, 1, null, 1));
        hashMap.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        hashMap.put("admin_id", new TableInfo.Column("admin_id", "INTEGER", true, 0, null, 1));
        hashMap.put("province_id", new TableInfo.Column("province_id", "INTEGER", true, 0, null, 1));
        hashMap.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
        hashMap.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 0, null, 1));
        hashMap.put("town_id", new TableInfo.Column("town_id", "INTEGER", true, 0, null, 1));
        hashMap.put("village_id", new TableInfo.Column("village_id", "INTEGER", true, 0, null, 1));
        // birthday is TEXT, matching the CREATE statement; a type difference alone is enough to
        // fail validation.
        hashMap.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, 1));
        hashMap.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        hashMap.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        hashMap.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        hashMap.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        hashMap.put("vip_expire_time", new TableInfo.Column("vip_expire_time", "INTEGER", true, 0, null, 1));
        hashMap.put("is_examine", new TableInfo.Column("is_examine", "INTEGER", true, 0, null, 1));
        hashMap.put("wx_id", new TableInfo.Column("wx_id", "TEXT", true, 0, null, 1));
        hashMap.put("is_doctor", new TableInfo.Column("is_doctor", "INTEGER", true, 0, null, 1));
        hashMap.put("gold_num", new TableInfo.Column("gold_num", "INTEGER", true, 0, null, 1));
        // notNull is true, as for every TEXT column here, so the entity must write an empty string
        // rather than null into the token columns.
        hashMap.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
        hashMap.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, 1));
        hashMap.put("region_name", new TableInfo.Column("region_name", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<TableInfo.Index>(0);
        // TableInfo equality compares the columns, foreign keys and indices, so this object is
        // exactly what the table on disk must equal.
        TableInfo expected = new TableInfo("user_table", hashMap, hashSet, hashSet2);

        // Reads the columns, foreign keys and indices of user_table as they currently are in the
        // database file.
        TableInfo found = TableInfo.read(supportSQLiteDatabase, "user_table");
        // On a mismatch, both descriptions go into the message. A match returns true with no
        // message.
        if (!expected.equals(found)) {
            // The entity class name is only text in the message; it has no effect on the result.
            String message = "user_table(com.ixnerix.yxt.db.UserBean).\n Expected:\n" + expected + "\n Found:\n" + found;
            return new RoomOpenHelper.ValidationResult(false, message);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
