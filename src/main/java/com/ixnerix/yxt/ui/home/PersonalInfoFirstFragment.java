/*
 * Collects the first step of a profile form (name, sex and birth date) and passes all three as
 * strings to PersonalInfoSecondFragment. Sex and birth date are filled through dialogs opened by
 * tapping their fields. Submit checks in order that name, sex and birth date are non-empty and
 * shows one toast for the first empty field. The birth date is kept in its field as
 * "year-month-day" text, which showBirthdayDialog both writes and parses back.
 */
package com.ixnerix.yxt.ui.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;

import java.util.Calendar;
import java.util.Locale;

public class PersonalInfoFirstFragment extends BaseFragment {

    private TextView mTvSubmit;
    private EditText mEtName;
    private EditText mEtSex;
    private EditText mEtBirth;

    public static PersonalInfoFirstFragment newInstance() {
        Bundle args = new Bundle();
        PersonalInfoFirstFragment fragment = new PersonalInfoFirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_personalinfo_first;
    }

    @Override
    public void initView(View root) {
        mTvSubmit = (TextView) root.findViewById(R.id.tv_submit);
        mEtName = (EditText) root.findViewById(R.id.et_name);
        mEtSex = (EditText) root.findViewById(R.id.et_sex);
        mEtBirth = (EditText) root.findViewById(R.id.et_birth);
        initToolbarNav(root);
        setTitle("完善个人信息");
    }

    @Override
    public void bindEvent() {
        mEtSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSexDialog();
            }
        });
        mEtBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayDialog();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtName.getText().toString())) {
                    showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(mEtSex.getText().toString())) {
                    showToast("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(mEtBirth.getText().toString())) {
                    showToast("请选择出生日期");
                    return;
                }
                start(PersonalInfoSecondFragment.newInstance(mEtName.getText().toString(), mEtSex.getText().toString(), mEtBirth.getText().toString()));

            }
        });
    }

    /**
     * Hides the keyboard, then offers the two strings as a list. The tapped string goes into the
     * sex field unchanged, and that exact text is what the next step compares against "女".
     */
    private void showSexDialog() {
        hideSoftInput();
        final String[] strings = {"男", "女"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getContext());
        listDialog.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mEtSex.setText(strings[which]);
                dialog.cancel();
            }
        });
        listDialog.show();
    }


    /**
     * The picker starts at today's day and month forty years back, unless the field already holds
     * a date; that date is split on "-" into year, month and day. The month is 1-based in the text
     * but 0-based in the picker, hence the -1 here and the +1 when writing. Picking 7 March 1985
     * gives monthOfYear 2 and the text "1985-3-7", which parses back to year 1985, month 2, day 7.
     */
    private void showBirthdayDialog() {
        hideSoftInput();
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR)-40;
        if (!TextUtils.isEmpty(mEtBirth.getText().toString())) {
            day = Integer.parseInt(mEtBirth.getText().toString().split("-")[2]);
            month = Integer.parseInt(mEtBirth.getText().toString().split("-")[1]) - 1;
            year = Integer.parseInt(mEtBirth.getText().toString().split("-")[0]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // No zero padding is added, so "1985-3-7" is the form stored; parsing relies only
                // on the "-" separators.
                mEtBirth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, year, month, day);
        // The latest date that can be picked is this moment eighteen years ago, so no birth date
        // younger than eighteen can be chosen.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.YEAR, -18);
        datePickerDialog.getDatePicker().setMaxDate(calendar2.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Closes the soft keyboard whenever this page stops being visible, for example after submit
     * has started the next step.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }
}
