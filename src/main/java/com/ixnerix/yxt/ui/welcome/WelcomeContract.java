/*
 * Declares the presenter and view sides of the launch screen: ad countdown, ad fetch and first-run
 * version check on one side, navigation and ad storage on the other.
 */
package com.ixnerix.yxt.ui.welcome;

import com.ixnerix.yxt.base.BaseInterface;
import com.ixnerix.yxt.base.BasePresenter;
import com.ixnerix.yxt.model.bean.LaucherEntity;

public class WelcomeContract {

    interface Presenter extends BasePresenter {

        //广告计时器
        void start();

        //获取启动广告信息
        void getAdMessage();

        //验证是否为第一次
        boolean validateFirst(int versionCode);

    }

    interface WelcomeInterface extends BaseInterface {

        //跳转到首页
        void toHome();

        //跳转到向导页
        void toGuide();

        //保存广告信息
        void saveAD(LaucherEntity laucherEntity);
    }

}
