/*
 * Lets the user pick one certificate image, uploads it, and submits the returned URL as a
 * qualification certificate. A tap on the image runs a chain of permission checks, storage first
 * and then camera, and only when both are granted does it open ImagePicker's grid screen in
 * single-select mode. Missing permissions are requested with an explanatory snackbar, and
 * onRequestPermissionsResult continues the same chain. onActivityResult previews the chosen image,
 * uploads it and stores the URL in image_Url, which gates the submit button; a successful submit
 * pops this fragment.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.CommonModelImp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.utils.SnackbarUtils;

import java.util.ArrayList;

public class CertificationFragment extends BaseFragment {

    public static CertificationFragment newInstance() {

        Bundle args = new Bundle();

        CertificationFragment fragment = new CertificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView mTvDescription;
    private ImageView mIvAddImage;
    private TextView mTvSubmit;

    private static final int REQUEST_CODE_SELECT = 100;// 选择图片的请求码
    public static final int REQUEST_PERMISSION_STORAGE = 1; // 存储权限请求码
    public static final int REQUEST_PERMISSION_CAMERA = 2; // 相机权限请求码

    /**
     * The image last chosen in the picker; it is handed back to ImagePicker as the preselected
     * item each time the grid opens, and is cleared when the picker returns nothing.
     */
    private ImageItem imageItem;
    /**
     * URL returned by the image upload; submit sends a request only while it is non-empty.
     */
    private String image_Url;

    @Override
    public void initView(View rootView) {
        mTvDescription = (TextView) rootView.findViewById(R.id.tv_description);
        mIvAddImage = (ImageView) rootView.findViewById(R.id.iv_add_image);
        mTvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
        initToolbarNav(rootView);
        setTitle("资格认证");
    }

    @Override
    public void bindEvent() {
        initApi();
        // Builds the description from two parts so only the list of accepted certificates is
        // tinted green; SPAN_INCLUSIVE_EXCLUSIVE over the full length colors the whole second
        // part.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("要求上传的图片或照片保证内容清晰可辨，仅限");
        SpannableString spannableString2 = new SpannableString("乡村全科执业助理医师证、执业助理医师证、医师执业证");
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#35CBBB"));
        spannableString2.setSpan(greenSpan, 0, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append(spannableString2);
        mTvDescription.setText(builder);

        mIvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite its name, this flag holds the storage permission check; the camera check
                // follows in requestCameraPermission.
                boolean is_CameraPermission = (ActivityCompat.checkSelfPermission(v.getContext(), android.Manifest.permission
                        .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                if (is_CameraPermission) {
                    requestCameraPermission();
                } else {
                    // 申请权限  
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                    // The snackbar explains the request while the system dialog is up and is
                    // dismissed in onRequestPermissionsResult.
                    SnackbarUtils.getInstance().show(getActivity(), v, "相机、读取多媒体文件权限说明", "用于拍照或选择本地相册中的图片并上传");
                }
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no uploaded URL yet, the tap does nothing.
                if (TextUtils.isEmpty(image_Url)) {
                } else {
                    new UserModelimp().uploadCertificate(image_Url)
                            .subscribe(new MyObserve<Object>(CertificationFragment.this) {
                                @Override
                                protected void onSuccess(Object o) {
                                    // Closes this screen once the certificate request succeeds; on
                                    // failure the screen stays open and MyObserve handles the
                                    // error.
                                    pop();
                                }
                            });
                }
            }
        });

    }

    /**
     * Second step of the permission chain: opens the picker if the camera permission is held,
     * otherwise requests it and continues in onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        boolean is_CameraPermission = (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (is_CameraPermission) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // Single selection, no cropping and no rectangle saving, so the picker returns the
            // image as chosen.
            imagePicker.setMultiMode(false);
            imagePicker.setCrop(false);
            imagePicker.setSaveRectangle(false);
            ArrayList<ImageItem> selectImages = new ArrayList<>();
            selectImages.add(imageItem);
            imagePicker.setSelectedImages(selectImages);
            // The picker's answer comes back through onActivityResult under REQUEST_CODE_SELECT.
            startActivityForResult(new Intent(getContext(), ImageGridActivity.class), REQUEST_CODE_SELECT);
        } else {
            // 申请权限  
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            SnackbarUtils.getInstance().show(getActivity(), mTvSubmit, "相机、读取多媒体文件权限说明", "用于拍照或选择本地相册中的图片并上传");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker reports chosen items with RESULT_CODE_ITEMS rather than the platform's
        // RESULT_OK, so only that code is handled here.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // Only the first item is used, matching single-select mode; a null intent or an
                // empty list goes to the reset branch.
                if (data != null && ((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).size() != 0) {
                    imageItem = ((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).get(0);
                    GlideApp.with(this)
                            .load(imageItem.path)
                            .into(mIvAddImage);
                    //上传图片
                    new CommonModelImp().upload("feedback", imageItem.path)
                            .subscribe(new MyObserve<String>(this) {
                                @Override
                                protected void onSuccess(String url) {
                                    image_Url = url;
                                    mTvSubmit.setEnabled(true);
                                }
                            });

                } else {
                    // Clears the selection, the URL and the preview, and disables submit so
                    // nothing from an earlier pick is sent.
                    this.imageItem = null;
                    image_Url = "";
                    mIvAddImage.setImageResource(R.mipmap.icon_addimg);
                    mTvSubmit.setEnabled(false);
                }
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation snackbar shown with each request is removed whatever the answer.
        SnackbarUtils.getInstance().dismiss();
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before reading the first entry; a granted storage permission moves on to the camera
            // check.
            boolean is_PermissionSuccess = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (is_PermissionSuccess) {
                requestCameraPermission();
            } else {
                // A refusal ends the chain with a dialog explaining that both permissions are
                // needed for image upload.
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用图片上传功能，需要用户开启摄像头及图像存储权限");
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            boolean is_PermissionSuccess = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (is_PermissionSuccess) {
                // Same picker setup as in requestCameraPermission, reached when the camera
                // permission has just been granted.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(false);
                ArrayList<ImageItem> selectImages = new ArrayList<>();
                selectImages.add(imageItem);
                imagePicker.setSelectedImages(selectImages);
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), REQUEST_CODE_SELECT);
            } else {
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用图片上传功能，需要用户开启摄像头及图像存储权限");
            }
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_certification;
    }
}
