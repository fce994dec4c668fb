/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, birthday and a four-level
 * region (province, city, district, town). bindEvent fills the views from
 * UserSharedPreferencesUtils and wires the handlers, so it depends on the views that initView
 * looks up. The toolbar's right button sends the edited values through UserModelimp.editInfo,
 * writes the returned profile back to preferences and closes the screen. Region rows go through
 * showRegion, which fetches the child list of the level above and stores the pick in regionIds. A
 * new avatar first needs storage permission, then camera permission, then the image picker;
 * onActivityResult uploads the picked image.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.Avatar;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LoginResultEntity;
import com.ixnerix.yxt.utils.SnackbarUtils;
import com.ixnerix.yxt.utils.wheelpicker.ConvertUtils;
import com.ixnerix.yxt.utils.wheelpicker.picker.IDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener {
    private ImageView mIvPersonalInfo;
    private EditText mEtNamePersonalInfo;
    private TextView mTvSexPersonalInfo;
    private TextView mTvProvincePersonalInfo;
    private TextView mTvCityPersonalInfo;
    private TextView mTvDistrictPersonalInfo;
    private TextView mTvTownPersonalInfo;
    private TextView mTvBirthdayPersonalInfo;
    /**
     * Slots are province, city, district, town, in that order. They are loaded from preferences in
     * bindEvent and then changed by picks on this screen. A slot of 0 means
     * "not chosen", and showRegion checks for it.
     */
    private int[] regionIds=new int[4];//省 市 区县 镇 的id
    private UserSharedPreferencesUtils userSharedPreferencesUtils;
    /**
     * Set to 1 on every showRegion call, even one its guards reject, and nothing on this screen
     * sets it back to 0. While it is 0, saving reloads the region ids from preferences instead of
     * sending regionIds.
     */
    private int cityOn=0;

    /**
     * The arguments Bundle is empty, so the fragment needs no arguments.
     */
    public static PersonalInfoFragment newInstance() {
        Bundle args = new Bundle();
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // The region, sex, birthday and clear-name rows all send their clicks to this fragment's
        // onClick, which tells them apart by view id.
        mIvPersonalInfo = view.findViewById(R.id.iv_personal_info);
        mEtNamePersonalInfo = view.findViewById(R.id.et_name_personal_info);
        mTvSexPersonalInfo = view.findViewById(R.id.tv_sex_personal_info);
        mTvProvincePersonalInfo = view.findViewById(R.id.tv_province_personal_info);
        mTvCityPersonalInfo = view.findViewById(R.id.tv_city_personal_info);
        mTvDistrictPersonalInfo = view.findViewById(R.id.tv_district_personal_info);
        mTvTownPersonalInfo = view.findViewById(R.id.tv_town_personal_info);
        mTvBirthdayPersonalInfo = view.findViewById(R.id.tv_birthday_personal_info);
        view.findViewById(R.id.iv_clear_name_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_sex_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_birthday_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_province_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_city_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_district_personal_info).setOnClickListener(this);
        view.findViewById(R.id.rl_town_personal_info).setOnClickListener(this);
        //初始化toolbar
        initToolbarNav(view);
        setTitle("个人信息");
        // mTvRight comes from BaseFragment. Here it becomes the save button, whose click handler
        // is set in bindEvent.
        mTvRight.setText("确定");
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        initApi();
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        // The stored photo is cropped to a circle. The upload icon is shown while it loads and
        // also if loading fails.
        GlideApp.with(this)
                .load(userSharedPreferencesUtils.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon_upload_tx_userinfo)
                .error(R.mipmap.icon_upload_tx_userinfo)
                .into(mIvPersonalInfo);
        mEtNamePersonalInfo.setText(userSharedPreferencesUtils.getName());
        String sex = "";
        // Only a stored value of 1 shows "女". Any other value, including 0, shows "男".
        int sexInt = userSharedPreferencesUtils.getSex();
        if (sexInt == 1) {
            sex = "女";
        } else {
            sex = "男";
        }
        mTvSexPersonalInfo.setText(sex);
        mTvProvincePersonalInfo.setText(userSharedPreferencesUtils.getProvince_name());
        mTvCityPersonalInfo.setText(userSharedPreferencesUtils.getCity_name());
        mTvDistrictPersonalInfo.setText(userSharedPreferencesUtils.getArea_name());
        mTvTownPersonalInfo.setText(userSharedPreferencesUtils.getTown_name());
        regionIds[0]=userSharedPreferencesUtils.getProvince_id();
        regionIds[1]=userSharedPreferencesUtils.getCity_id();
        regionIds[2]=userSharedPreferencesUtils.getArea_id();
        regionIds[3]=userSharedPreferencesUtils.getTown_id();
        mTvBirthdayPersonalInfo.setText(userSharedPreferencesUtils.getBirthday());
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // If no region row was opened, the ids sent are the ones in preferences at the
                // moment of saving, not the slots as loaded in bindEvent.
                if (cityOn==0){
                    regionIds[0]=userSharedPreferencesUtils.getProvince_id();
                    regionIds[1]=userSharedPreferencesUtils.getCity_id();
                    regionIds[2]=userSharedPreferencesUtils.getArea_id();
                    regionIds[3]=userSharedPreferencesUtils.getTown_id();
                }
                // Sex goes back as an int taken from the label: "女" gives 1 and anything else
                // gives 0. For example, a stored value of 2 shows "男" and is saved as 0. The
                // birthday is sent as the label text, in the form written by the date picker.
                new UserModelimp().editInfo(mEtNamePersonalInfo.getText().toString(), "女".equals(mTvSexPersonalInfo.getText().toString()) ? 1 : 0,
                        mTvBirthdayPersonalInfo.getText().toString(), regionIds[0],regionIds[1],regionIds[2],regionIds[3],0)
                        .subscribe(new MyObserve<LoginResultEntity>(PersonalInfoFragment.this) {
                            @Override
                            protected void onSuccess(LoginResultEntity loginResultEntity) {
                                // Runs only when the request succeeds. Every returned field,
                                // including photo, review status and vip status, overwrites the
                                // cached copy. saveSharedPreferences then persists the setters,
                                // and pop leaves the screen.
                                userSharedPreferencesUtils.setName(loginResultEntity.getName());
                                userSharedPreferencesUtils.setSex(loginResultEntity.getSex());
                                userSharedPreferencesUtils.setPhoto(loginResultEntity.getAvatar());
                                userSharedPreferencesUtils.setBirthday(loginResultEntity.getBirthday());
                                userSharedPreferencesUtils.setProvince_id(loginResultEntity.getProvince_id());
                                userSharedPreferencesUtils.setProvince_name(loginResultEntity.getProvince_name());
                                userSharedPreferencesUtils.setCity_id(loginResultEntity.getCity_id());
                                userSharedPreferencesUtils.setCity_name(loginResultEntity.getCity_name());
                                userSharedPreferencesUtils.setArea_id(loginResultEntity.getArea_id());
                                userSharedPreferencesUtils.setArea_name(loginResultEntity.getArea_name());
                                userSharedPreferencesUtils.setTown_id(loginResultEntity.getTown_id());
                                userSharedPreferencesUtils.setTown_name(loginResultEntity.getTown_name());
                                userSharedPreferencesUtils.setCertificate_review_status(loginResultEntity.getCertificate_review_status());
                                userSharedPreferencesUtils.setVip_status(loginResultEntity.getVip_status());
                                userSharedPreferencesUtils.saveSharedPreferences();
                                pop();
                            }
                        });
            }
        });
        mIvPersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar changes need two permissions in sequence: storage first, then camera in
                // requestCameraPermission. A request made here is answered in
                // onRequestPermissionsResult under REQUEST_PERMISSION_STORAGE, while a snackbar
                // explains why it is needed.
                int permissionState = ActivityCompat.checkSelfPermission(v.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
                    SnackbarUtils.getInstance().show(getActivity(), v, "相机、读取多媒体文件权限说明", "用于拍照或选择本地相册中的图片并上传作为用户头像");
                }
            }
        });
        // A click only moves focus into the name field. The text itself is saved together with the
        // rest when the toolbar button is pressed.
        mEtNamePersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtNamePersonalInfo.requestFocus();
            }
        });
    }

    /**
     * Request codes that route results. 100 matches the picker activity in onActivityResult. 0x01
     * and 0x02 are the two permission steps in onRequestPermissionsResult, and they must stay
     * distinct.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;

    /**
     * Second permission step. It is reached from the avatar click or after storage is granted, and
     * it opens the picker as soon as camera access is held.
     */
    private void requestCameraPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //已有权限
            go2ImagePicker();
        } else {
            // The answer arrives in onRequestPermissionsResult, which opens the picker if camera
            // access is granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            SnackbarUtils.getInstance().show(getActivity(), mIvPersonalInfo, "相机、读取多媒体文件权限说明", "用于拍照或选择本地相册中的图片并上传作为用户头像");
        }

    }

    /**
     * Configures the ImagePicker obtained from getInstance for one image with a circular crop.
     * Focus and output are both 800 by 800, so the uploaded avatar is square. The picked result
     * comes back through onActivityResult with REQUEST_CODE_SELECT.
     */
    private void go2ImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(800);//作为用户头像的宽高
        imagePicker.setOutPutY(800);
        imagePicker.setSaveRectangle(false);
        //打开图片选择
        startActivityForResult(new Intent(getContext(), ImageGridActivity.class), REQUEST_CODE_SELECT);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }
    /**
     * region_type picks the level: 0 for provinces, 1 for cities, 2 for districts, 3 for towns.
     * parentId is the id of the level above, or 0 for provinces. Every ancestor slot must be
     * non-zero before the list is fetched. For example, type 2 with regionIds = {5, 0, 0, 0} shows
     * "请先选择城市" and returns without a request. A region_type outside 0 to 3 skips the guards and
     * picks nothing.
     */
    public void showRegion(int region_type, int parentId){
        cityOn=1;
        switch (region_type) {
            case 0://查询全国省级列表
                break;
            case 1://查询城市列表
                if (regionIds[0]==0) {
                    showToast("请先选择省份");
                    return;
                }
                break;
            case 2://查询某个城市的区列表
                if (regionIds[0]==0) {
                    showToast("请先选择省份");
                    return;
                }else if (regionIds[1]==0){
                    showToast("请先选择城市");
                    return;
                }
                break;
            case 3://查询某个区县的镇列表
                if (regionIds[0]==0) {
                    showToast("请先选择省份");
                    return;
                }else if (regionIds[1]==0){
                    showToast("请先选择城市");
                    return;
                }else if (regionIds[2]==0){
                    showToast("请先选择区县");
                    return;
                }
                break;
        }
        // Fetches the children of parentId. The dialog built from the result maps a row index
        // straight back to menusBeans.get(which).
        new UserModelimp().getRegionList(region_type,parentId).
                subscribe(new MyObserve<List<HomeEntity.MenusBean>>(this) {
                    @Override
                    protected void onSuccess(final List<HomeEntity.MenusBean> menusBeans) {
                        // An empty list opens no dialog, so the row simply does nothing.
                        if (menusBeans.size()>0){
                            String[]strs=new String[menusBeans.size()];
                            for (int i = 0; i < menusBeans.size(); i++) {
                                strs[i]=menusBeans.get(i).getName();
                            }

                        // -1 means no row is preselected. The dialog closes as soon as a row is
                        // tapped.
                        new AlertDialog.Builder(getContext())
                                .setSingleChoiceItems(strs, -1, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Storing a level clears every level below it, in both ids
                                        // and labels. This keeps the rule that a slot is non-zero
                                        // only when all slots above it are. For example, choosing
                                        // a new city resets the district and the town, so a town
                                        // from the old city cannot be sent.
                                        switch (region_type) {
                                            case 0://查询全国省级列表
                                                regionIds[0]=menusBeans.get(which).getId();
                                                mTvProvincePersonalInfo.setText(menusBeans.get(which).getName());
                                                regionIds[1]=0;
                                                regionIds[2]=0;
                                                regionIds[3]=0;
                                                mTvCityPersonalInfo.setText("");
                                                mTvDistrictPersonalInfo.setText("");
                                                mTvTownPersonalInfo.setText("");
                                                break;
                                            case 1://查询城市列表
                                                regionIds[1]=menusBeans.get(which).getId();
                                                mTvCityPersonalInfo.setText(menusBeans.get(which).getName());
                                                regionIds[2]=0;
                                                regionIds[3]=0;
                                                mTvDistrictPersonalInfo.setText("");
                                                mTvTownPersonalInfo.setText("");
                                                break;
                                            case 2://查询某个城市的区列表
                                                regionIds[2]=menusBeans.get(which).getId();
                                                mTvDistrictPersonalInfo.setText(menusBeans.get(which).getName());
                                                regionIds[3]=0;
                                                mTvTownPersonalInfo.setText("");
                                                break;
                                            case 3://查询某个区县的镇列表
                                                regionIds[3]=menusBeans.get(which).getId();
                                                mTvTownPersonalInfo.setText(menusBeans.get(which).getName());
                                                break;
                                        }
                                        dialog.dismiss();
                                    }
                                }).show();
                        }
                    }
                });

    }
    //点击监听
    @Override
    public void onClick(View v) {
        // Each region row passes the slot one level up as parentId. District uses regionIds[1]
        // (the city) and town uses regionIds[2] (the district). The province row passes 0.
        switch (v.getId()) {
            case R.id.rl_birthday_personal_info:
                onYearMonthDayPicker();
                break;
            case R.id.rl_district_personal_info:
                showRegion(2,regionIds[1]);
                break;
            case R.id.rl_province_personal_info:
                showRegion(0,0);
                break;
            case R.id.rl_city_personal_info:
                showRegion(1,regionIds[0]);
                break;
            case R.id.rl_sex_personal_info:
                showSexDialog();
                break;
            case R.id.rl_town_personal_info:
                showRegion(3,regionIds[2]);
                break;
            case R.id.iv_clear_name_personal_info://清空姓名
                mEtNamePersonalInfo.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the wheel date picker limited to 1900-01-01 through 2100-12-31 and preselected on
     * today. Calendar.MONTH counts from 0, so setSelectedItem gets month + 1; for example, March
     * is 2 and is passed as 3.
     */
    public void onYearMonthDayPicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // 通过代码创建日期选择器
        final IDatePicker picker = new IDatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        picker.setRangeEnd(2100, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(year, month + 1, day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new IDatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined unchanged with "-". The birthday label holds exactly
                // this string, and the save button sends it.
                showToast(year + "-" + month + "-" + day);
                mTvBirthdayPersonalInfo.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new IDatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title from the wheel that moved plus the
                // picker's current values of the other two, so the title follows the selection
                // while scrolling.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());

            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());

            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);

            }
        });

        picker.show();
    }

    /**
     * Platform date dialog for the birthday. By default it opens 40 years before today. The latest
     * date it allows is 18 years before today.
     */
    private void showBirthdayDialog() {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR) - 40;

        if (!TextUtils.isEmpty(mTvBirthdayPersonalInfo.getText().toString())) {
            if (mTvBirthdayPersonalInfo.getText().toString().equals("请点击设置生日")) {
                year = 1;
                month = 1;
                day = 1900;
            } else {
                // Splits the label "y-m-d" into parts. The month is moved down by 1 because
                // DatePickerDialog counts months from 0: "1990-5-20" gives year 1990, month 4 and
                // day 20.
                day = Integer.parseInt(mTvBirthdayPersonalInfo.getText().toString().split("-")[2]);
                month = Integer.parseInt(mTvBirthdayPersonalInfo.getText().toString().split("-")[1]) - 1;
                year = Integer.parseInt(mTvBirthdayPersonalInfo.getText().toString().split("-")[0]);
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // Adds the 1 back, so the label keeps months counted from 1, such as
                        // "1990-5-20".
                        mTvBirthdayPersonalInfo.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, year, month, day);

        Calendar calendar2 = Calendar.getInstance();

        // The current time moved back 18 years becomes the latest date the dialog allows.
        calendar2.add(Calendar.YEAR, -18);

        datePickerDialog.getDatePicker().setMaxDate(calendar2.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * 展示性别框
     */
    private void showSexDialog() {
        // The chosen string goes straight into the label. The save handler then maps "女" to 1 and
        // anything else to 0, so these two strings must match that check.
        final String[] strings = new String[]{"男", "女"};
        new AlertDialog.Builder(getContext()).setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvSexPersonalInfo.setText(strings[which]);
                dialog.cancel();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the picker returns items with data and the request code is
        // REQUEST_CODE_SELECT. Any other result, such as a cancelled pick, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                // Multi mode is off, so only the first item is used. The local file is shown right
                // away without the circle crop used in bindEvent, and then the same path is
                // uploaded.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                GlideApp.with(this).load(images.get(0).path).placeholder(R.mipmap.icon_upload_tx_userinfo).error(R.mipmap.icon_upload_tx_userinfo).into(mIvPersonalInfo);
                new UserModelimp().uploadAvatar(images.get(0).path).subscribe(new MyObserve<Avatar>(this) {
                    @Override
                    protected void onSuccess(Avatar avatar) {
                        // Only the avatar URL returned by the upload is cached. A later save
                        // through the toolbar replaces it again with the avatar in the editInfo
                        // response.
                        if (avatar != null) {
                            userSharedPreferencesUtils.setPhoto(avatar.getAvatar());
                            userSharedPreferencesUtils.saveSharedPreferences();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SnackbarUtils.getInstance().dismiss();
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Storage being granted moves on to the camera step, which opens the picker when
            // camera access is already held.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                requestCameraPermission();
            } else {
                //显示前往设置的dialog
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用自定义头像功能，需要用户开启摄像头及图像存储权限");
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // The camera being granted is the last step and opens the image picker directly.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                go2ImagePicker();
            } else {
                SnackbarUtils.getInstance().settingDialog(getContext(), "为了能够使用自定义头像功能，需要用户开启摄像头及图像存储权限");
            }
        }
    }

    /**
     * Allows closing this screen by swiping back.
     */
    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * The layout must contain every view id that initView looks up.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_personal_info;
    }
}
