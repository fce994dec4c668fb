/*
 * Builds the personal-center tab inside MainFragment from user data cached in
 * UserSharedPreferencesUtils. bindEvent draws the cached values at once. Each time the tab becomes
 * visible, onSupportVisible fetches fresh user info, saves it to the preferences and updates the
 * score, VIP expiry, notice badge and balance. onComplete then redraws the rest through
 * setUserInfo. Every navigation click casts getParentFragment() to MainFragment and starts the
 * target there, so this fragment must be hosted by MainFragment.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.ui.industry.AdvisoryListFragment;
import com.ixnerix.yxt.ui.personal.download.DownLoadRecordFragment;
import com.ixnerix.yxt.ui.personal.lessonrecord.LessonListFragment;
import com.ixnerix.yxt.ui.personal.moneyaccount.BuyVipFragment;
import com.ixnerix.yxt.ui.personal.moneyaccount.SurplusFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the shared listener for the menu rows registered in initView; onClick dispatches on
 * the clicked view's id.
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    private ImageView mIvAvatarPersonal;
    private ImageView mIvVipPersonal;
    private TextView mTvNamePersonal;
    private TextView mTvGovNamePersonal;
    private TextView mTvScore;
    private LinearLayout mLlSurplus;
    private LinearLayout mLlBuyVip;
    private TextView mTvSurplusPersonal;
    private TextView mTvCertificationPersonal;
    private TextView mTvCertificationStatusPersonal;
    private TextView mTvVipDate;
    private ImageView mIvNotice;

    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(View view) {


        view.findViewById(R.id.rl_info_personal).setOnClickListener(this);
        mIvAvatarPersonal = view.findViewById(R.id.iv_avatar_personal);
        mIvVipPersonal = view.findViewById(R.id.iv_vip_personal);
        mTvNamePersonal = view.findViewById(R.id.tv_name_personal);
        mTvGovNamePersonal = view.findViewById(R.id.tv_gov_name_personal);
        mTvScore = view.findViewById(R.id.tv_score_personal);
        mTvCertificationPersonal = view.findViewById(R.id.tv_certification_personal);
        mTvCertificationStatusPersonal = view.findViewById(R.id.tv_certification_status_personal);
        mTvSurplusPersonal = view.findViewById(R.id.tv_surplus_personal);
        mLlBuyVip = view.findViewById(R.id.ll_buy_vip);
        mTvVipDate = view.findViewById(R.id.tv_vip_date);
        mIvNotice = view.findViewById(R.id.iv_notice);
        view.findViewById(R.id.tv_exam_record_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_watch_history_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_like_lesson_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_cache_lesson_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_feedback_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_system_setting_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_notice_personal).setOnClickListener(this);
        view.findViewById(R.id.tv_advisory_personal).setOnClickListener(this);
        // The balance row gets its click listener only in onSuccess, so tapping it does nothing
        // before the first successful user-info load.
        mLlSurplus = view.findViewById(R.id.ll_surplus_personal);
        view.findViewById(R.id.ll_pc).setOnClickListener(this);
        //点击购买会员
        mLlBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSharedPreferencesUtils user = new UserSharedPreferencesUtils(getContext());
                // A stored gov_id of 0 opens the VIP purchase screen; any other value shows a
                // toast telling the user to ask the superior department to renew.
                if (user.getGov_id() == 0) {
                    ((MainFragment) getParentFragment()).start(BuyVipFragment.newInstance());
                } else {
                    showToast("请联系上级部门进行续费");
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        initApi();
        // Draws from cached preferences right away, before onSupportVisible's network result
        // arrives.
        setUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Each case starts its screen on the parent MainFragment rather than on this fragment's
        // own stack.
        switch (v.getId()) {
            case R.id.rl_info_personal:
                ((MainFragment) getParentFragment()).start(PersonalInfoFragment.newInstance());
                break;
            case R.id.tv_exam_record_personal:
                ((MainFragment) getParentFragment()).start(LessonListFragment.newInstance(1, getStr(R.string.exam_record)));
                break;
            case R.id.tv_like_lesson_personal:
                ((MainFragment) getParentFragment()).start(LessonListFragment.newInstance(3, getStr(R.string.like_lesson)));
                break;
            case R.id.tv_watch_history_personal:
                ((MainFragment) getParentFragment()).start(LessonListFragment.newInstance(2, getStr(R.string.watch_record)));
                break;
            case R.id.tv_cache_lesson_personal:
                ((MainFragment) getParentFragment()).start(DownLoadRecordFragment.newInstance());
                break;
            case R.id.tv_feedback_personal:
                ((MainFragment) getParentFragment()).start(FeedbackFragment.newInstance());
                break;
            case R.id.tv_system_setting_personal:
                ((MainFragment) getParentFragment()).start(SettingFragment.newInstance());
                break;
            case R.id.tv_notice_personal:
                ((MainFragment) getParentFragment()).start(NoticeListFragment.newInstance());
                break;
            case R.id.tv_advisory_personal:
                ((MainFragment) getParentFragment()).start(AdvisoryListFragment.newInstance());
                break;
            case R.id.ll_pc:
                ((MainFragment) getParentFragment()).start(PCFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        // Runs every time the tab becomes visible, so the saved profile is refreshed on each
        // return to the tab.
        new UserModelimp().getUserInfo().subscribe(new MyObserve<LoginResultEntity>(this) {
            @Override
            protected void onSuccess(final LoginResultEntity loginResultEntity) {
                if (loginResultEntity != null) {
                    UserSharedPreferencesUtils sharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
                    //身份标记
                    if (loginResultEntity.getGovinfo().getGovinfo_town_id() == 0 && loginResultEntity.getGovinfo().getIsmanager() > 0) {
                        sharedPreferencesUtils.setGovinfo_town_id(3);
                    } else if (loginResultEntity.getGovinfo().getVillage_id() == 0 && loginResultEntity.getGovinfo().getArea_id() > 0) {
                        sharedPreferencesUtils.setGovinfo_town_id(21);
                    } else if (loginResultEntity.getGovinfo().getVillage_id() > 0) {
                        sharedPreferencesUtils.setGovinfo_town_id(22);
                    }
                    sharedPreferencesUtils.setName(loginResultEntity.getName());
                    sharedPreferencesUtils.setSex(loginResultEntity.getSex());
                    sharedPreferencesUtils.setGov_name(loginResultEntity.getGovinfo().getGov_name());
                    sharedPreferencesUtils.setGov_id(loginResultEntity.getGovinfo().getGov_id());
                    sharedPreferencesUtils.setPhoto(loginResultEntity.getAvatar());
                    sharedPreferencesUtils.setBirthday(loginResultEntity.getBirthday());
                    sharedPreferencesUtils.setPhone(loginResultEntity.getMobile());
                    sharedPreferencesUtils.setIsmanager(loginResultEntity.getGovinfo().getIsmanager());
                    sharedPreferencesUtils.setSuperiors(loginResultEntity.getGovinfo().getSuperiors());
                    sharedPreferencesUtils.setToken(loginResultEntity.getToken());
                    sharedPreferencesUtils.setProvince_id(loginResultEntity.getProvince_id());//省地区ID
                    sharedPreferencesUtils.setProvince_name(loginResultEntity.getProvince_name());//省地区名称
                    sharedPreferencesUtils.setCity_id(loginResultEntity.getCity_id());//市地区ID
                    sharedPreferencesUtils.setCity_name(loginResultEntity.getCity_name());//市地区名称
                    sharedPreferencesUtils.setArea_id(loginResultEntity.getArea_id());//区县地区ID
                    sharedPreferencesUtils.setArea_name(loginResultEntity.getArea_name());//区县地区名称
                    sharedPreferencesUtils.setTown_id(loginResultEntity.getTown_id());//乡镇地区ID
                    sharedPreferencesUtils.setTown_name(loginResultEntity.getTown_name());//乡镇地区名称
                    sharedPreferencesUtils.setVip_status(loginResultEntity.getVip_status());
                    sharedPreferencesUtils.setCertificate_review_status(loginResultEntity.getCertificate_review_status());
                    sharedPreferencesUtils.setSalesman(loginResultEntity.getSalesman());
                    // The setters above come first and this call follows; setUserInfo later reads
                    // the same keys back in onComplete.
                    sharedPreferencesUtils.saveSharedPreferences();
                    mTvScore.setText("学分：" + loginResultEntity.getScore());
                    //到期时间为0时不显示到期时间
                    if (loginResultEntity.getVip_expired() != 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mTvVipDate.setText("到期" + sdf.format(new Date(loginResultEntity.getVip_expired() * 1000L)));
                    } else {
                        mTvVipDate.setVisibility(View.GONE);
                    }
                    ((MainFragment) getParentFragment()).setHasNotice(loginResultEntity.getMsg() > 0);

                    if (loginResultEntity.getMsg() > 0) {
                        mIvNotice.setVisibility(View.VISIBLE);
                    } else {
                        mIvNotice.setVisibility(View.GONE);
                    }

                    // Building the BigDecimal from Double.toString avoids the binary expansion of
                    // the double. Scale 2 with RoundingMode.DOWN truncates, so 12.349 shows
                    // "12.34元" and 5.0 shows "5.00元".
                    mTvSurplusPersonal.setText(
                            new BigDecimal(Double.toString(loginResultEntity.getBalance())).setScale(2,
                                    RoundingMode.DOWN
                            ) + "元");
                    // The listener captures this response's entity, so the balance passed to
                    // SurplusFragment is the one from the latest successful load.
                    mLlSurplus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainFragment) getParentFragment()).start(SurplusFragment.newInstance(loginResultEntity.getBalance()));
                        }
                    });
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // After a normal completion, redraws the name, organisation, avatar, VIP icon and
                // certification state from the just-saved preferences.
                setUserInfo();
            }
        });
    }

    /**
     * Reads everything from preferences rather than from a response, so it works both before and
     * after a network load.
     */
    public void setUserInfo() {
        final UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        // The avatar is circle-cropped; the same drawable is shown while it loads and if it fails.
        GlideApp.with(this).load(userSharedPreferencesUtils.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.img_circle_point_uncheck).error(R.drawable.img_circle_point_uncheck).into(mIvAvatarPersonal);
        // An empty name shows a prompt to fill in personal information instead.
        if (!TextUtils.isEmpty(userSharedPreferencesUtils.getName())) {
            mTvNamePersonal.setText(userSharedPreferencesUtils.getName());
        } else {
            mTvNamePersonal.setText("未填写个人信息 立即填写>>");
        }
        mTvGovNamePersonal.setText(userSharedPreferencesUtils.getGov_name());
        int vip_status = userSharedPreferencesUtils.getVip_status();
        // Only vip_status 1 gets the yellow icon; every other value gets the gray one.
        if (1 == vip_status) {
            mIvVipPersonal.setImageResource(R.mipmap.icon_vip_yellow);
        } else {
            mIvVipPersonal.setImageResource(R.mipmap.icon_vip_gray);
        }
        int certificate_review_status = userSharedPreferencesUtils.getCertificate_review_status();
        // Statuses 0 to 3 map to "立即认证", "审核中", "已认证" and "未通过". Any other value leaves the text
        // as it was.
        switch (certificate_review_status) {
            case 0:
                mTvCertificationStatusPersonal.setText("立即认证");
                break;
            case 1:
                mTvCertificationStatusPersonal.setText("审核中");
                break;
            case 2:
                mTvCertificationStatusPersonal.setText("已认证");
                break;
            case 3:
                mTvCertificationStatusPersonal.setText("未通过");
                break;
            default:
                break;
        }
        mTvCertificationPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked when the row is tapped. Only 0 (not yet certified) or 3
                // (rejected) opens the certification form; under review or certified does nothing.
                if (userSharedPreferencesUtils.getCertificate_review_status() == 0 || userSharedPreferencesUtils.getCertificate_review_status() == 3) {
                    ((MainFragment) getParentFragment()).start(CertificationFragment.newInstance());
                }
            }
        });
    }
}
