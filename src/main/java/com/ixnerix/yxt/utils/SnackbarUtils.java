/*
 * Shows a custom notice inside a Material Snackbar placed at the top of the screen, and offers a
 * dialog that sends the user to this app's system settings page. A lazily created singleton holds
 * the last snackbar shown. show replaces that reference, the dismissal callback clears it, and
 * dismiss acts on whatever is held.
 */
package com.ixnerix.yxt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.ixnerix.yxt.R;

/**
 * 提示工具类
 */

public class SnackbarUtils {

    private Snackbar snackbar;

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SnackbarUtils singleton = null;

    private SnackbarUtils (){}

    public static SnackbarUtils getInstance() {
        if (singleton == null) {
            synchronized (SnackbarUtils.class) {
                if (singleton == null) {
                    singleton = new SnackbarUtils();
                }
            }
        }
        return singleton;
    }

    public void show(Activity activity, View view, String title, String content) {
        try {
            // The text is empty and the duration indefinite, so the bar stays until it is
            // dismissed. All visible content comes from the layout added below.
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Clears the field only if it still points at this bar, so dismissing an older
                    // bar does not drop a newer one shown meanwhile.
                    if (snackbar == transientBottomBar) {
                        snackbar = null;
                    }
                }
            });
            // setElevation exists only from Lollipop on. Zero elevation, a transparent background
            // and no padding leave only the custom view visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                snackbar.getView().setElevation(0);
            }
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0,0,0,0);
            // Replaces the bar's default placement with top-center and a top margin of 100 pixels,
            // spanning the full width.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            lp.topMargin=100;
            snackbarLayout.setLayoutParams(lp);
            // Inflated without a parent; addView then gives it the snackbar layout as its
            // container.
            View snackView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
            TextView textView = snackView.findViewById(R.id.snacl_bar_title);
            textView.setText(title);
            TextView tv = snackView.findViewById(R.id.snacl_bar_tip);
            tv.setText(content);
            snackbarLayout.addView(snackView);
            snackbar.show();
        } catch (Exception e) {
            // Any failure above, such as the cast or a missing view id, is caught so show never
            // throws; the stack trace goes to LogUtil.d.
            LogUtil.d("snackbar", Log.getStackTraceString(e));
        }
    }

    /**
     * Does nothing when no snackbar is currently held.
     */
    public void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * 提示用户进行授权
     */
    public void settingDialog(final Context context,String message){
        // The positive button opens this app's details page in system settings; the negative
        // button only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到应用设置界面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme with the app's own package name points the settings
                        // screen at this app's entry.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
