/*
 * Shows the signed-in user's avatar, name, phone and region with a QR image fetched with their
 * token, and lets them share an invitation link. It shares through the Wechat platform obtained
 * from ShareSDK. initView starts getData, and getData's success stores the url field that
 * onPerformClick later sends as the share link. bindEvent reads iv_avatar_personal for the QR
 * load, so it needs initView to have run first. When the host activity is WelcomeActivity, back
 * goes to MainActivity instead of popping the fragment.
 */
package com.ixnerix.yxt.ui.government;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;
import com.ixnerix.yxt.utils.SharePlatformUtils;
import com.ixnerix.yxt.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteShareFragment extends BaseFragment {
    private TextView share_url;
    /**
     * Share link, written only by getData's success handler; null until then, and null when the
     * response has no url key.
     */
    private String url;
    private UserSharedPreferencesUtils userSharedPreferencesUtils;

    private ImageView iv_avatar_personal, invite_share_ewm;
    private TextView invite_share_name, invite_share_phone, invite_share_add;

    public static InviteShareFragment newInstance(int lessonType, String title, String gov_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonType", lessonType);
        bundle.putString("title", title);
        bundle.putString("gov_type", gov_type);
        InviteShareFragment fragment = new InviteShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.invite_share;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        initApi();
        setTitle("邀请分享");
        // The request starts before the views below are looked up; its callbacks touch only url
        // and the page state, not these views.
        getData();

        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());

        iv_avatar_personal = (ImageView) view.findViewById(R.id.iv_avatar_personal);
        invite_share_ewm = (ImageView) view.findViewById(R.id.invite_share_ewm);
        invite_share_name = (TextView) view.findViewById(R.id.invite_share_name);
        invite_share_phone = (TextView) view.findViewById(R.id.invite_share_phone);
        invite_share_add = (TextView) view.findViewById(R.id.invite_share_add);

        // The avatar is circle-cropped, and a failed load falls back to the upload placeholder
        // icon.
        GlideApp.with(iv_avatar_personal).load(userSharedPreferencesUtils.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_upload_touxiang).into(iv_avatar_personal);
        invite_share_name.setText(userSharedPreferencesUtils.getName());
        invite_share_phone.setText(userSharedPreferencesUtils.getPhone());
        // Province and city are joined with no separator between them.
        invite_share_add.setText(userSharedPreferencesUtils.getProvince_name() + userSharedPreferencesUtils.getCity_name());


        share_url = (TextView) view.findViewById(R.id.share_url);
        // Tapping the share text always uses the Wechat platform.
        share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);//微信
                onPerformClick(weixin);

            }
        });

    }

    /**
     * Shares with a fixed title, empty text, a fixed image and the current url. If the tap comes
     * before getData succeeds, url is still null. The listener only toasts the outcome, showing
     * the returned message on failure.
     */
    private void onPerformClick(Platform platform) {
        SharePlatformUtils.getIntence(getContext())
                .initShareParams("邀请医生注册", "", "https://app.example/assets/images/logo-side.png", url)
                .setSharePlatformListener(new SharePlatformUtils.SharePlatformListener() {
                    @Override
                    public void onShareSuccess() {
                        ToastUtils.showShort("分享成功");
                    }

                    @Override
                    public void onShareFail(String message) {
                        ToastUtils.showShort(message);
                    }
                })
                .share(platform);
    }

    @Override
    public void bindEvent() {

        // The QR image address carries the stored token as a query parameter. Glide is bound to
        // iv_avatar_personal but draws into invite_share_ewm, with a placeholder shown until the
        // image arrives.
        String dz = "https://api.app.example/salesman/qr/v1?token=" + new UserSharedPreferencesUtils(getContext()).getToken();
        GlideApp.with(iv_avatar_personal).load(dz).placeholder(R.mipmap.icon_noimg_gonggao).fitCenter().into(invite_share_ewm);


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Nothing is loaded here, since initView already started getData.
        super.onLazyInitView(savedInstanceState);


    }

    @Override
    public boolean onBackPressedSupport() {
        // Under WelcomeActivity, back opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, finishes
        // the welcome activity and reports the press as consumed; any other host gets the default
        // back handling.
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        }

        return super.onBackPressedSupport();
    }

    @Override
    protected void retryloading() {
        // A retry reveals the page and requests the share data again.
        showPage();
        getData();
    }


    private void getData() {
        // Progress is shown as a dialog, not the page-level loading view.
        showLoadingDialog("数据加载中！");
        new GovModelImp().getShareData()
                .subscribe(new MyObserve<Object>(this) {
                    @Override
                    protected void onSuccess(Object getOrderPayEntity) {
                        // The untyped result is serialised back to JSON with Gson and re-parsed to
                        // read one key. For example {"url":"abc"} sets url to "abc", and a body
                        // without the key sets it to null. A parse failure is only printed and
                        // leaves url unchanged.
                        String json = new Gson().toJson(getOrderPayEntity);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            url = jsonObject.optString("url", null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A ServiceException with code 5 still reveals the page; every other
                        // failure shows the service error page.
                        if ((e instanceof ServiceException) && ((ServiceException) e).code == 5) {
                            showPage();
                        } else {
                            showServiceError();
                        }

                    }
                });
    }

}
