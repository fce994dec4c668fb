/*
 * Copies user fields from a UserData or a ResponseUserInfo.DataDTO into a new UserBean. The first
 * method copies every field unconditionally. The second copies a boxed field only when it is
 * present, so an absent value keeps the default from new UserBean(). In both, each string field
 * must be non-null or the mapping throws partway through.
 */
package com.ixnerix.yxt.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.userdb.UserBean;

import com.ixnerix.yxt.bean.ResponseUserInfo;
import com.ixnerix.yxt.bean.UserData;

public class UserMapperImpl implements UserMapper {
    @Override
    public UserBean userDataToUserBean(UserData userData) {
        // A null input returns null instead of an empty bean.
        if (userData == null) {
            return null;
        } else {
            UserBean userBean = new UserBean();
            // Fields are assigned directly; the bean's id and token fields keep their constructor
            // defaults.
            userBean.userId = userData.getId();
            userBean.adminId = userData.getAdmin_id();
            userBean.provinceId = userData.getProvince_id();
            userBean.cityId = userData.getCity_id();
            userBean.areaId = userData.getArea_id();
            userBean.townId = userData.getTown_id();
            userBean.villageId = userData.getVillage_id();
            String birthday = userData.getBirthday();
            // A null birthday throws here and the partly filled bean is discarded. The same check
            // guards name, nickName, avatar, phone, wxId and regionName.
            Intrinsics.checkNotNullParameter(birthday, "<set-?>");
            userBean.birthday = birthday;
            String name = userData.getName();
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            userBean.name = name;
            String nickName = userData.getNick_name();
            Intrinsics.checkNotNullParameter(nickName, "<set-?>");
            userBean.nickName = nickName;
            String avatar = userData.getAvatar();
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            userBean.avatar = avatar;
            userBean.sex = userData.getSex();
            userBean.status = userData.getStatus();
            String phone = userData.getPhone();
            Intrinsics.checkNotNullParameter(phone, "<set-?>");
            userBean.phone = phone;
            userBean.level = userData.getLevel();
            userBean.vipExpireTime = userData.getVip_expire_time();
            // Only this method copies examine; the info mapping leaves it at the default.
            userBean.examine = userData.getExamine();
            String wxId = userData.getWx_id();
            Intrinsics.checkNotNullParameter(wxId, "<set-?>");
            userBean.wxId = wxId;
            // The doctor flag comes from getDoctor here, but from getIs_doctor in the second
            // method.
            userBean.doctor = userData.getDoctor();
            userBean.goldNum = userData.getGold_num();
            String regionName = userData.getRegion_name();
            Intrinsics.checkNotNullParameter(regionName, "<set-?>");
            userBean.regionName = regionName;

            return userBean;
        }
    }

    @Override
    public UserBean userInfoToUserBean(ResponseUserInfo.DataDTO userInfo) {
        // A null DTO likewise returns null.
        if (userInfo == null) {
            return null;
        } else {
            UserBean userBean = new UserBean();
            // Each boxed number or flag is copied only when non-null. For example, a DTO with
            // level null and gold_num 30 leaves level at the new bean's default and sets goldNum
            // to 30.
            if (userInfo.getIs_doctor() != null) {
                userBean.doctor = userInfo.getIs_doctor();
            }
            if (userInfo.getId() != null) {
                userBean.userId = userInfo.getId();
            }
            if (userInfo.getAdmin_id() != null) {
                userBean.adminId = userInfo.getAdmin_id();
            }
            if (userInfo.getProvince_id() != null) {
                userBean.provinceId = userInfo.getProvince_id();
            }
            if (userInfo.getCity_id() != null) {
                userBean.cityId = userInfo.getCity_id();
            }
            if (userInfo.getArea_id() != null) {
                userBean.areaId = userInfo.getArea_id();
            }
            if (userInfo.getTown_id() != null) {
                userBean.townId = userInfo.getTown_id();
            }
            if (userInfo.getVillage_id() != null) {
                userBean.villageId = userInfo.getVillage_id();
            }
            // Strings are not null-guarded like the numbers above: a DTO whose birthday is absent
            // makes this check throw.
            String birthday = userInfo.getBirthday();
            Intrinsics.checkNotNullParameter(birthday, "<set-?>");
            userBean.birthday = birthday;
            String name = userInfo.getName();
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            userBean.name = name;
            String nickName = userInfo.getNick_name();
            Intrinsics.checkNotNullParameter(nickName, "<set-?>");
            userBean.nickName = nickName;
            String avatar = userInfo.getAvatar();
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            userBean.avatar = avatar;
            // Sex and status follow the same rule: a missing value keeps the bean's default.
            if (userInfo.getSex() != null) {
                userBean.sex = userInfo.getSex();
            }
            if (userInfo.getStatus() != null) {
                userBean.status = userInfo.getStatus();
            }
            String phone = userInfo.getPhone();
            Intrinsics.checkNotNullParameter(phone, "<set-?>");
            userBean.phone = phone;
            if (userInfo.getLevel() != null) {
                userBean.level = userInfo.getLevel();
            }
            if (userInfo.getVip_expire_time() != null) {
                userBean.vipExpireTime = userInfo.getVip_expire_time();
            }
            // WeChat id has no fallback. A null value aborts the whole mapping even if every
            // numeric field was present.
            String wxId = userInfo.getWx_id();
            Intrinsics.checkNotNullParameter(wxId, "<set-?>");
            userBean.wxId = wxId;
            if (userInfo.getGold_num() != null) {
                userBean.goldNum = userInfo.getGold_num();
            }
            String regionName = userInfo.getRegion_name();
            Intrinsics.checkNotNullParameter(regionName, "<set-?>");
            userBean.regionName = regionName;

            return userBean;
        }
    }
}
