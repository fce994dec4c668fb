/*
 * Holds one user record of 24 public fields, with value equality, a hash and a text form built
 * from all of them. The full constructor rejects null strings through Kotlin intrinsics checks.
 * The default constructor fills 0 for userDBID, -1 for every int and "" for every string. The Room
 * adapters in this package bind these fields to user_table columns in declaration order.
 */
package app.userdb;

import kotlin.jvm.internal.Intrinsics;

public final class UserBean {

    public UserBean() {
        // A userDBID of 0 matters on insert: UserInsertionAdapter binds it through nullif(?, 0),
        // so a default bean reaches the table with NULL in that column.
        this(0L, -1, -1, -1, -1, -1, -1, -1, "", "", "", "", -1, -1, "", -1, -1, -1, "", -1, -1, "", "", "");
    }

    public UserBean(long userDBID, int userId, int adminId, int provinceId, int cityId, int areaId, int townId, int villageId, String birthday, String name, String nickName, String avatar, int sex, int status, String phone, int level, int vipExpireTime, int examine, String wxId, int doctor, int goldNum, String accessToken, String refreshToken, String regionName) {
        // Each check throws on null and names the parameter in its snake_case form, such as
        // "nick_name", so every string field starts non-null.
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nickName, "nick_name");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(wxId, "wx_id");
        Intrinsics.checkNotNullParameter(accessToken, "access_token");
        Intrinsics.checkNotNullParameter(refreshToken, "refresh_token");
        Intrinsics.checkNotNullParameter(regionName, "region_name");
        this.userDBID = userDBID;
        this.userId = userId;
        this.adminId = adminId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.townId = townId;
        this.villageId = villageId;
        this.birthday = birthday;
        this.name = name;
        this.nickName = nickName;
        this.avatar = avatar;
        this.sex = sex;
        this.status = status;
        this.phone = phone;
        this.level = level;
        this.vipExpireTime = vipExpireTime;
        this.examine = examine;
        this.wxId = wxId;
        this.doctor = doctor;
        this.goldNum = goldNum;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.regionName = regionName;
    }

    /**
     * Row key used by the adapters: it is bound first and matched in their WHERE clauses.
     */
    public long userDBID;
    public int userId;

    public int adminId;
    public int provinceId;
    public int cityId;
    public int areaId;
    public int townId;
    public int villageId;
    public String birthday;
    public String name;
    public String nickName;
    public String avatar;
    public int sex;
    public int status;
    public String phone;
    public int level;
    public int vipExpireTime;
    public int examine;
    public String wxId;
    public int doctor;
    public int goldNum;
    public String accessToken;
    public String refreshToken;
    public String regionName;

    /**
     * Compares all 24 fields: numbers with == and strings with Intrinsics.areEqual, which also
     * treats two nulls as equal. Two beans that differ only in goldNum are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBean)) {
            return false;
        }
        UserBean bean = (UserBean) other;
        if (userDBID != bean.userDBID) {
            return false;
        }
        if (userId != bean.userId) {
            return false;
        }
        if (adminId != bean.adminId) {
            return false;
        }
        if (provinceId != bean.provinceId) {
            return false;
        }
        if (cityId != bean.cityId) {
            return false;
        }
        if (areaId != bean.areaId) {
            return false;
        }
        if (townId != bean.townId) {
            return false;
        }
        if (villageId != bean.villageId) {
            return false;
        }
        if (!Intrinsics.areEqual(birthday, bean.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, bean.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickName, bean.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, bean.avatar)) {
            return false;
        }
        if (sex != bean.sex) {
            return false;
        }
        if (status != bean.status) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, bean.phone)) {
            return false;
        }
        if (level != bean.level) {
            return false;
        }
        if (vipExpireTime != bean.vipExpireTime) {
            return false;
        }
        if (examine != bean.examine) {
            return false;
        }
        if (!Intrinsics.areEqual(wxId, bean.wxId)) {
            return false;
        }
        if (doctor != bean.doctor) {
            return false;
        }
        if (goldNum != bean.goldNum) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, bean.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, bean.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(regionName, bean.regionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the field's hash to the running result and multiplies by 31, in field order.
        int result = Long.hashCode(userDBID) * 31;
        // Example: userDBID 2 gives 62, and userId 5 then gives (62 + 5) * 31 = 2077. Overflow
        // wraps silently, as int arithmetic does.
        result = (result + userId) * 31;
        result = (result + adminId) * 31;
        result = (result + provinceId) * 31;
        result = (result + cityId) * 31;
        result = (result + areaId) * 31;
        result = (result + townId) * 31;
        result = (result + villageId) * 31;
        result = (result + birthday.hashCode()) * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + nickName.hashCode()) * 31;
        result = (result + avatar.hashCode()) * 31;
        result = (result + sex) * 31;
        result = (result + status) * 31;
        result = (result + phone.hashCode()) * 31;
        result = (result + level) * 31;
        result = (result + vipExpireTime) * 31;
        result = (result + examine) * 31;
        result = (result + wxId.hashCode()) * 31;
        result = (result + doctor) * 31;
        result = (result + goldNum) * 31;
        result = (result + accessToken.hashCode()) * 31;
        result = (result + refreshToken.hashCode()) * 31;
        // The last field is added without a final multiply by 31.
        return regionName.hashCode() + result;
    }

    /**
     * Labels mostly follow the column names (id, nick_name, vip_expire_time) rather than the field
     * names, and every field is printed.
     */
    @Override
    public final String toString() {
        return new StringBuilder("UserBean(userDBID=").append(userDBID).append(", id=").append(userId)
                .append(", admin_id=").append(adminId).append(", province_id=").append(provinceId)
                .append(", city_id=").append(cityId).append(", area_id=").append(areaId).append(", town_id=")
                .append(townId).append(", village_id=").append(villageId).append(", birthday=").append(birthday)
                .append(", name=").append(name).append(", nick_name=").append(nickName).append(", avatar=")
                .append(avatar).append(", sex=").append(sex).append(", status=").append(status).append(", phone=")
                .append(phone).append(", level=").append(level).append(", vip_expire_time=").append(vipExpireTime)
                .append(", examine=").append(examine).append(", wx_id=").append(wxId).append(", doctor=")
                .append(doctor).append(", gold_num=").append(goldNum).append(", access_token=").append(accessToken)
                .append(", refresh_token=").append(refreshToken).append(", region_name=").append(regionName).append(')').toString();
    }

}
