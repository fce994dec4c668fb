/*
 * Shows the web-version info page with a toolbar action that calls the customer service number. If
 * CALL_PHONE is granted, the call starts immediately. Otherwise a snackbar explains the permission
 * and a request is made with code 111. onRequestPermissionsResult dismisses that snackbar and
 * places the same call when the grant succeeds.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.utils.SnackbarUtils;

/**
 * @Describe PC页面
 */

public class PCFragment extends BaseFragment {


    public PCFragment() {
    }

    public static PCFragment newInstance() {
        Bundle args = new Bundle();
        PCFragment fragment = new PCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pc;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("医线通网页版");
        // mTvRight is the toolbar's right-hand text view from the base class; it stays hidden
        // until the call below makes it visible.
        mTvRight.setText("联系客服");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        mTvRight.setVisibility(View.VISIBLE);

    }

    @Override
    public void bindEvent() {


    }

    /**
     * 有拨打电话权限时直接呼叫客服，否则先申请权限
     */

    private void requestPermission() {
        int callPhone = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            // The explanation stays on screen while the system dialog is open;
            // onRequestPermissionsResult dismisses it.
            SnackbarUtils.getInstance().show(getActivity(), mTvRight, "拨打电话权限说明", "用于用户快速呼出服务电话");
            // Request code 111 is the value onRequestPermissionsResult matches before dialing.
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
        } else {
            // ACTION_CALL dials without user confirmation, which is why CALL_PHONE must be granted
            // before reaching this branch.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        }
    }

    /**
     * 参数分别是请求码，申请的权限，授权的结果
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dismisses the explanation snackbar before any early return, so it never outlives the
        // dialog.
        SnackbarUtils.getInstance().dismiss();
        // An interrupted request can deliver empty arrays, so this returns before grantResults[0]
        // is read.
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            return;
        }
        // Only one permission is requested, so the first result decides the outcome.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // 权限被禁止了
            return;
        } else {
            // 申请的是哪个权限
            if (requestCode == 111) {
                //我已经获取到动态权限
                // 打电话的意图
                Intent intent = new Intent(Intent.ACTION_CALL);
                // Same number and action as the granted branch of requestPermission.
                intent.setData(Uri.parse("tel:400-000-0000"));
                startActivity(intent);
            }
        }
    }


}
