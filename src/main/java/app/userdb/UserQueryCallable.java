/*
 * Turns one Room query into a single UserBean: call runs it against the DAO's database and maps
 * the first row column by column, returning null for an empty result.
 */
package app.userdb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a user_table query and reads its first row, or null when there is none.
 */
public final class UserQueryCallable implements Callable<UserBean> {
    public final UserDatabase db;
    public final RoomSQLiteQuery query;

    public UserQueryCallable(UserDatabase db, RoomSQLiteQuery query) {
        this.db = db;
        this.query = query;
    }

    @Override
    public final UserBean call() {
        // The null argument passes no cancellation signal.
        Cursor c = DBUtil.query(db.database, query, false, null);
        try {
            // moveToFirst is false only for an empty cursor, so no matching row gives null; any
            // rows after the first are ignored.
            if (!c.moveToFirst()) {
                return null;
            }
            // Each column is found by name, so a result set missing one, such as region_name,
            // throws IllegalArgumentException from getColumnIndexOrThrow; the values are passed by
            // position and must follow the UserBean constructor's order, with userDBID read as a
            // long and the rest as ints or strings.
            return new UserBean(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "userDBID")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "user_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "admin_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "province_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "city_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "area_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "town_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "village_id")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "birthday")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "nick_name")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "avatar")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "sex")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "status")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "phone")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "level")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "vip_expire_time")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_examine")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "wx_id")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "is_doctor")),
                    c.getInt(CursorUtil.getColumnIndexOrThrow(c, "gold_num")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "access_token")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "refresh_token")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "region_name")));
        } finally {
            // Runs on the null return, the normal return and any exception from the mapping alike,
            // so the cursor does not outlive the call.
            c.close();
            // release hands the query back to Room's shared pool, so this instance should not run
            // the query object again afterwards.
            query.release();
        }
    }
}
