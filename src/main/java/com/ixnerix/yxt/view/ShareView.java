/*
 * Builds a bottom sheet in code with a title, a row of four platform labels of equal width and a
 * cancel label. Each platform label keeps its ShareSDK platform name. A tap closes the sheet and
 * takes the ShareBean given through initShareParams, or a new empty one if none was given. It then
 * hands that bean's title, content, image and url to SharePlatformUtils and shares to that
 * platform, toasting either success or the failure message. The bean is read only at tap time, so
 * initShareParams may be called at any point before the tap.
 */
package com.ixnerix.yxt.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixnerix.yxt.model.bean.ShareBean;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.utils.SharePlatformUtils;
import com.ixnerix.yxt.utils.ToastUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * The share panel from the bottom of the screen: WeChat friends, WeChat moments, QQ and Weibo.
 * A tap shares the ShareBean's title, text, link and picture there and tells how it went.
 */
public class ShareView extends BottomSheetDialog {

    /**
     * Set by initShareParams and null until then.
     */
    private ShareBean shareBean;

    public ShareView(Context context) {
        super(context);
        int padding = DimensUtils.dip2px(context, 16);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView title = text(context, "分享到", padding);
        panel.addView(title);
        LinearLayout platforms = new LinearLayout(context);
        // weighted gives each label zero width and weight 1, so the four labels split the row
        // evenly.
        platforms.addView(platform(context, "微信好友", Wechat.NAME, padding), weighted());
        platforms.addView(platform(context, "朋友圈", WechatMoments.NAME, padding), weighted());
        platforms.addView(platform(context, "QQ", QQ.NAME, padding), weighted());
        platforms.addView(platform(context, "微博", SinaWeibo.NAME, padding), weighted());
        panel.addView(platforms);
        // Cancel only dismisses the sheet; no share is started.
        TextView cancel = text(context, "取消", padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        panel.addView(cancel);
        setContentView(panel);
    }

    public void initShareParams(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    private TextView platform(Context context, String label, final String platformName, int padding) {
        TextView view = text(context, label, padding);
        view.setTextColor(Color.parseColor("#FF26BFA6"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, whatever the share reports later.
                dismiss();
                // With no bean set, a new ShareBean is used so that the getters below have an
                // object to call.
                ShareBean bean = shareBean != null ? shareBean : new ShareBean();
                // Uses the application context rather than the dialog's; the parameters go in the
                // order title, content, image, url.
                SharePlatformUtils.getIntence(getContext().getApplicationContext())
                        .initShareParams(bean.getTitle(), bean.getContent(), bean.getImage(), bean.getUrl())
                        .setSharePlatformListener(new SharePlatformUtils.SharePlatformListener() {
                            @Override
                            public void onShareFail(String msg) {
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onShareSuccess() {
                                ToastUtils.showShort("分享成功");
                            }
                        })
                        .share(ShareSDK.getPlatform(platformName));
            }
        });
        return view;
    }

    /**
     * Shared label style: size 15 in the default sp unit, centred, with half the padding at the
     * sides and the full padding above and below.
     */
    private static TextView text(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#FF34363D"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding / 2, padding, padding / 2, padding);
        return view;
    }

    /**
     * Zero width with weight 1, so the labels share the row's width equally.
     */
    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }
}
