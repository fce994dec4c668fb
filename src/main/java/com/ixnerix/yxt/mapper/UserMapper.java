/*
 * Declares how user data from two response shapes becomes a UserBean. Database-id and token fields
 * are excluded in both cases, so a mapped bean never carries the login tokens or the row id.
 */
package com.ixnerix.yxt.mapper;

import app.userdb.UserBean;

import com.ixnerix.yxt.bean.ResponseUserInfo;
import com.ixnerix.yxt.bean.UserData;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public interface UserMapper {
    /**
     * The bean leaves the database id and both tokens unset; the caller must fill them before
     * storing it.
     */
    @Mappings({
            @Mapping(target = "userDBID", ignore = true),
            @Mapping(target = "access_token", ignore = true),
            @Mapping(target = "refresh_token", ignore = true)
    })
    UserBean userDataToUserBean(UserData userData);

    /**
     * Here examine is also skipped, and the bean's doctor flag is read from the source's is_doctor
     * property.
     */
    @Mappings({
            @Mapping(target = "examine", ignore = true),
            @Mapping(target = "userDBID", ignore = true),
            @Mapping(target = "access_token", ignore = true),
            @Mapping(target = "refresh_token", ignore = true),
            @Mapping(target = "doctor", source = "is_doctor")
    })
    UserBean userInfoToUserBean(ResponseUserInfo.DataDTO userData);
}
