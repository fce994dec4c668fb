/*
 * Second step of the profile form: the user picks a province, city, district and town from
 * server-supplied lists, then submits them with the name, sex and birthday received from the first
 * step. Each region field calls showRegion. showRegion refuses to run until every higher level is
 * chosen, then loads the children of the chosen parent and shows them in a single-choice dialog.
 * regionIds holds the chosen id for each level and is shared by the dialogs and the submit call.
 * After a successful submit the returned profile is written to UserSharedPreferencesUtils and both
 * steps are popped.
 */
package com.ixnerix.yxt.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LoginResultEntity;

import java.util.List;

public class PersonalInfoSecondFragment extends BaseFragment {

    private TextView mTvSubmit;
    private EditText mEtProvince;
    private EditText mEtCity;
    private EditText mEtDistrict;
    private EditText mEtTown;
    /**
     * Chosen region ids by level: index 0 province, 1 city, 2 district, 3 town. A 0 means nothing
     * is chosen at that level, which is what showRegion's checks test. Choosing a level resets
     * every deeper entry to 0.
     */
    private int[] regionIds = new int[4];

    /**
     * The values are stored under "name", "sex" and "birthday" and read back from getArguments()
     * at submit time.
     */
    public static PersonalInfoSecondFragment newInstance(String name, String sex, String birthday) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("sex", sex);
        args.putString("birthday", birthday);
        PersonalInfoSecondFragment fragment = new PersonalInfoSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_personalinfo_second;
    }

    @Override
    public void initView(View root) {
        mTvSubmit = (TextView) root.findViewById(R.id.tv_submit);
        mEtProvince = (EditText) root.findViewById(R.id.et_province);
        mEtCity = (EditText) root.findViewById(R.id.et_city);
        mEtDistrict = (EditText) root.findViewById(R.id.et_district);
        mEtTown = (EditText) root.findViewById(R.id.et_town);
        initToolbarNav(root);
        setTitle("完善个人信息");
    }

    @Override
    public void bindEvent() {
        initApi();
        mEtProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Provinces are the top level, so they are requested with parent id 0 and need no
                // earlier choice.
                showRegion(0, 0);
            }
        });
        mEtCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each lower level passes the id chosen one level up as its parent. With province
                // 11 chosen, this calls showRegion(1, 11).
                showRegion(1, regionIds[0]);
            }
        });
        mEtDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegion(2, regionIds[1]);
            }
        });
        mEtTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegion(3, regionIds[2]);
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sex is sent as 1 for "女" and 0 for any other text. The four region ids are sent
                // as they stand, so a level never chosen is sent as 0. The trailing 1 is passed as
                // is.
                new UserModelimp().editInfo(getArguments().getString("name"), "女".equals(getArguments().getString("sex")) ? 1 : 0, getArguments().getString("birthday"), regionIds[0], regionIds[1], regionIds[2], regionIds[3], 1).subscribe(new MyObserve<LoginResultEntity>(PersonalInfoSecondFragment.this) {
                    @Override
                    protected void onSuccess(LoginResultEntity loginResultEntity) {
                        // What gets stored is the profile the server returns, not the values that
                        // were submitted.
                        UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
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
                        userSharedPreferencesUtils.setSalesman(loginResultEntity.getSalesman());
                        // saveSharedPreferences() is called once, after all the setters. The cast
                        // on the next line requires the fragment before this one to be
                        // PersonalInfoFirstFragment; pop() is called on it first and then on this
                        // fragment.
                        userSharedPreferencesUtils.saveSharedPreferences();
                        ((PersonalInfoFirstFragment) getPreFragment()).pop();
                        showToast("您已成功获取VIP体验机会");
                        pop();
                    }
                });
            }
        });
    }

    /**
     * regionType is the level (0 to 3) and parentId is the id chosen one level up. The switch
     * checks the higher levels from the top down and stops at the first one still 0, showing a
     * toast that names it, so no request is made. For example, showRegion(3, …) with a province
     * chosen but no city shows the city toast. Level 0, and any value outside 1 to 3, skips the
     * checks.
     */
    public void showRegion(final int regionType, int parentId) {
        switch (regionType) {
            case 1:
                if (regionIds[0] == 0) {
                    showToast("请先选择省份");
                    return;
                }
                break;
            case 2:
                if (regionIds[0] == 0) {
                    showToast("请先选择省份");
                    return;
                }
                if (regionIds[1] == 0) {
                    showToast("请先选择城市");
                    return;
                }
                break;
            case 3:
                if (regionIds[0] == 0) {
                    showToast("请先选择省份");
                    return;
                }
                if (regionIds[1] == 0) {
                    showToast("请先选择城市");
                    return;
                }
                if (regionIds[2] == 0) {
                    showToast("请先选择区县");
                    return;
                }
                break;
        }
        // The response is a list of MenusBean entries. Their names fill the dialog and their ids
        // are stored on selection. An empty list shows no dialog at all.
        new UserModelimp().getRegionList(regionType, parentId).subscribe(new MyObserve<List<HomeEntity.MenusBean>>(this) {
            @Override
            protected void onSuccess(final List<HomeEntity.MenusBean> menusBeans) {
                if (menusBeans.size() > 0) {
                    String[] items = new String[menusBeans.size()];
                    for (int i = 0; i < menusBeans.size(); i++) {
                        items[i] = menusBeans.get(i).getName();
                    }
                    // The -1 preselects no row, so the dialog opens with nothing checked even when
                    // the field already holds a value.
                    new AlertDialog.Builder(getContext())
                            .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A selection sets that level's id and name and clears the id
                                    // and text of every deeper level, so regionIds stays a
                                    // consistent chain. Picking a new province resets city,
                                    // district and town to 0 and empty text.
                                    switch (regionType) {
                                        case 0:
                                            regionIds[0] = menusBeans.get(which).getId();
                                            mEtProvince.setText(menusBeans.get(which).getName());
                                            regionIds[1] = 0;
                                            regionIds[2] = 0;
                                            regionIds[3] = 0;
                                            mEtCity.setText("");
                                            mEtDistrict.setText("");
                                            mEtTown.setText("");
                                            break;
                                        case 1:
                                            regionIds[1] = menusBeans.get(which).getId();
                                            mEtCity.setText(menusBeans.get(which).getName());
                                            regionIds[2] = 0;
                                            regionIds[3] = 0;
                                            mEtDistrict.setText("");
                                            mEtTown.setText("");
                                            break;
                                        case 2:
                                            regionIds[2] = menusBeans.get(which).getId();
                                            mEtDistrict.setText(menusBeans.get(which).getName());
                                            regionIds[3] = 0;
                                            mEtTown.setText("");
                                            break;
                                        case 3:
                                            regionIds[3] = menusBeans.get(which).getId();
                                            mEtTown.setText(menusBeans.get(which).getName());
                                            break;
                                    }
                                    // The dialog closes on the first tap, so each opening records
                                    // exactly one choice.
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

            }
        });

    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
