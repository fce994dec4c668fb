/*
 * Room adapter for user_table that deletes or updates one UserBean, chosen by kind: 0 builds a
 * delete keyed on userDBID, and any other value builds an update of all 24 columns. createQuery
 * supplies the SQL and bind fills its placeholders. The two must agree on placeholder count and
 * order, so a new column needs matching edits in both and in UserBean.
 */
package app.userdb;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserBean> {
    /**
     * Fixed at construction; it selects both the SQL text and the binding branch.
     */
    public final int kind;

    public UserDeleteUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `user_table` WHERE `userDBID` = ?";
            default:
                // OR ABORT makes a constraint violation abort the statement. The 25th placeholder,
                // in WHERE, picks the row by userDBID. The fields examine and doctor map to the
                // columns is_examine and is_doctor.
                return "UPDATE OR ABORT `user_table` SET `userDBID` = ?,`user_id` = ?,`admin_id` = ?,`province_id` = ?,`city_id` = ?,`area_id` = ?,`town_id` = ?,`village_id` = ?,`birthday` = ?,`name` = ?,`nick_name` = ?,`avatar` = ?,`sex` = ?,`status` = ?,`phone` = ?,`level` = ?,`vip_expire_time` = ?,`is_examine` = ?,`wx_id` = ?,`is_doctor` = ?,`gold_num` = ?,`access_token` = ?,`refresh_token` = ?,`region_name` = ? WHERE `userDBID` = ?";
        }
    }

    public final void bind(SupportSQLiteStatement statement, UserBean item) {
        switch (this.kind) {
            case 0:
                // The delete statement has a single placeholder, the key.
                statement.bindLong(1, item.userDBID);
                return;
            default:
                statement.bindLong(1, item.userDBID);
                statement.bindLong(2, item.userId);
                statement.bindLong(3, item.adminId);
                statement.bindLong(4, item.provinceId);
                statement.bindLong(5, item.cityId);
                statement.bindLong(6, item.areaId);
                statement.bindLong(7, item.townId);
                statement.bindLong(8, item.villageId);
                // Each string field binds NULL when it is null, and every int field is widened to
                // long for bindLong.
                String str = item.birthday;
                if (str == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str);
                }
                String str2 = item.name;
                if (str2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str2);
                }
                String str3 = item.nickName;
                if (str3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str3);
                }
                String str4 = item.avatar;
                if (str4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str4);
                }
                statement.bindLong(13, item.sex);
                statement.bindLong(14, item.status);
                String str5 = item.phone;
                if (str5 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, str5);
                }
                statement.bindLong(16, item.level);
                statement.bindLong(17, item.vipExpireTime);
                statement.bindLong(18, item.examine);
                String str6 = item.wxId;
                if (str6 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, str6);
                }
                statement.bindLong(20, item.doctor);
                statement.bindLong(21, item.goldNum);
                String str7 = item.accessToken;
                if (str7 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, str7);
                }
                String str8 = item.refreshToken;
                if (str8 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, str8);
                }
                String str9 = item.regionName;
                if (str9 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, str9);
                }
                // The key is bound twice, as the SET value at 1 and in WHERE at 25. Both come from
                // the same field, so an update never moves a row to a different userDBID.
                statement.bindLong(25, item.userDBID);
                return;
        }
    }
}
