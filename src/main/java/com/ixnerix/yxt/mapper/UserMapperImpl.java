package com.ixnerix.yxt.mapper;

import O1.Intrinsics;

import Y3.UserBean;

import com.ixnerix.yxt.bean.ResponseUserInfo;
import com.ixnerix.yxt.bean.UserData;

/**
 * Copies the server user models into the UserBean that is stored locally.
 */
public class UserMapperImpl implements UserMapper {
    @Override
    public UserBean userDataToUserBean(UserData userData) {
        // Null input gives null output.
        if (userData == null) {
            return null;
        } else {
            UserBean userBean = new UserBean();
            userBean.id = userData.getId();
            userBean.admin_id = userData.getAdmin_id();
            userBean.province_id = userData.getProvince_id();
            userBean.city_id = userData.getCity_id();
            userBean.area_id = userData.getArea_id();
            userBean.town_id = userData.getTown_id();
            userBean.village_id = userData.getVillage_id();
            String birthday = userData.getBirthday();
            // The check throws when the source string is null. So every string field of UserData
            // must be non-null, or the whole mapping fails.
            Intrinsics.checkNotNullParameter(birthday, "<set-?>");
            userBean.birthday = birthday;
            String name = userData.getName();
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            userBean.name = name;
            String nickName = userData.getNick_name();
            Intrinsics.checkNotNullParameter(nickName, "<set-?>");
            userBean.nick_name = nickName;
            String avatar = userData.getAvatar();
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            userBean.avatar = avatar;
            userBean.sex = userData.getSex();
            userBean.status = userData.getStatus();
            String phone = userData.getPhone();
            Intrinsics.checkNotNullParameter(phone, "<set-?>");
            userBean.phone = phone;
            userBean.level = userData.getLevel();
            userBean.vip_expire_time = userData.getVip_expire_time();
            // This path copies examine; userInfoToUserBean never does.
            userBean.examine = userData.getExamine();
            String wxId = userData.getWx_id();
            Intrinsics.checkNotNullParameter(wxId, "<set-?>");
            userBean.wx_id = wxId;
            userBean.doctor = userData.getDoctor();
            userBean.gold_num = userData.getGold_num();
            String regionName = userData.getRegion_name();
            Intrinsics.checkNotNullParameter(regionName, "<set-?>");
            userBean.region_name = regionName;

            return userBean;
        }
    }

    @Override
    public UserBean userInfoToUserBean(ResponseUserInfo.DataDTO userInfo) {
        if (userInfo == null) {
            return null;
        } else {
            UserBean userBean = new UserBean();
            // Boxed fields are copied only when present. A null keeps the UserBean default instead
            // of failing on unboxing.
            if (userInfo.getIs_doctor() != null) {
                userBean.doctor = userInfo.getIs_doctor();
            }
            if (userInfo.getId() != null) {
                userBean.id = userInfo.getId();
            }
            if (userInfo.getAdmin_id() != null) {
                userBean.admin_id = userInfo.getAdmin_id();
            }
            if (userInfo.getProvince_id() != null) {
                userBean.province_id = userInfo.getProvince_id();
            }
            if (userInfo.getCity_id() != null) {
                userBean.city_id = userInfo.getCity_id();
            }
            if (userInfo.getArea_id() != null) {
                userBean.area_id = userInfo.getArea_id();
            }
            if (userInfo.getTown_id() != null) {
                userBean.town_id = userInfo.getTown_id();
            }
            if (userInfo.getVillage_id() != null) {
                userBean.village_id = userInfo.getVillage_id();
            }
            // Strings get no null guard here. A missing birthday, name, nick name, avatar, phone,
            // wx_id or region name makes the mapping throw.
            String birthday = userInfo.getBirthday();
            Intrinsics.checkNotNullParameter(birthday, "<set-?>");
            userBean.birthday = birthday;
            String name = userInfo.getName();
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            userBean.name = name;
            String nickName = userInfo.getNick_name();
            Intrinsics.checkNotNullParameter(nickName, "<set-?>");
            userBean.nick_name = nickName;
            String avatar = userInfo.getAvatar();
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            userBean.avatar = avatar;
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
                userBean.vip_expire_time = userInfo.getVip_expire_time();
            }
            String wxId = userInfo.getWx_id();
            Intrinsics.checkNotNullParameter(wxId, "<set-?>");
            userBean.wx_id = wxId;
            if (userInfo.getGold_num() != null) {
                userBean.gold_num = userInfo.getGold_num();
            }
            String regionName = userInfo.getRegion_name();
            Intrinsics.checkNotNullParameter(regionName, "<set-?>");
            userBean.region_name = regionName;

            return userBean;
        }
    }
}
