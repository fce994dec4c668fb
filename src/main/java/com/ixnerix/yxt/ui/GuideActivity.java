/*
 * Shows a paged banner of three bundled images with a login button, then sends the user on to the
 * login screen or the main screen. bindEvent uses the views found in initView, so initView must
 * run first. bindEvent also saves the current version code to preferences. A tap on the skip
 * button, the login button or any banner page ends in toNextPage. toNextPage rechecks the login
 * state, opens the matching screen and finishes this activity.
 */
package com.ixnerix.yxt.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseActivity;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.ui.account.LoginActivity;
import com.ixnerix.yxt.utils.Tools;
import com.ixnerix.yxt.view.banner.ConvenientBanner;
import com.ixnerix.yxt.view.banner.holder.CBViewHolderCreator;
import com.ixnerix.yxt.view.banner.holder.Holder;
import com.ixnerix.yxt.view.banner.listener.OnItemClickListener;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements OnItemClickListener {

    private ConvenientBanner mGuideViewpager;
    private Button mGuideLogin;

    private ArrayList<Integer> mAdList;
    private SysSharedPreferencesUtils sysSharedPreferencesUtils;
    private final int CONNCET_TIMEOUT = 8;

    @Override
    public void initView() {
        mGuideViewpager = findViewById(R.id.guide_viewpager);
        mGuideLogin = findViewById(R.id.guide_login);

    }

    @Override
    public void bindEvent() {
        sysSharedPreferencesUtils = new SysSharedPreferencesUtils(GuideActivity.this);
        // The version code is set on the preferences helper first and then written out by the save
        // call that follows.
        sysSharedPreferencesUtils.setVersion_code(Tools.getVersionCode());
        sysSharedPreferencesUtils.saveSharedPreferences();
        // The login button appears only when no user is logged in. A logged-in user leaves through
        // the skip button or by tapping a page.
        if (!isLogin()) {
            mGuideLogin.setVisibility(View.VISIBLE);
        } else {
            mGuideLogin.setVisibility(View.GONE);
        }

        // Insertion order here sets the page order. The ids are drawable resources, not URLs.
        mAdList = new ArrayList<>();
        mAdList.add(R.drawable.img_1);
        mAdList.add(R.drawable.img_2);
        mAdList.add(R.drawable.img_3);
        // Each createHolder call returns a fresh holder, so every page gets its own ImageView.
        mGuideViewpager.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, mAdList)
                .setPageIndicator(new int[]{R.drawable.img_circle_point_uncheck, R.drawable.img_circle_point_checked})
                .setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_skip falls through to guide_login, so both buttons act the same.
            case R.id.btn_skip: // 点击
            case R.id.guide_login:
                toNextPage();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        toNextPage();
    }

    /**
     * The login state is read again at click time, not taken from bindEvent. finish() removes this
     * screen, so pressing back from the next screen does not return here.
     */
    private void toNextPage() {
        if (!isLogin()) {
            skipAct(LoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            skipAct(MainActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        finish();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_guide;
    }

    class LocalImageHolderView implements Holder<Integer> {
        /**
         * createView assigns this view and UpdateUI draws into it, so createView must run first
         * for the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页,这里我仅是示例
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer res) {
            // Both the memory cache and the disk cache are bypassed, so each update loads the
            // resource again instead of reusing a cached copy.
            GlideApp.with(GuideActivity.this)
                    .load(res)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

}
