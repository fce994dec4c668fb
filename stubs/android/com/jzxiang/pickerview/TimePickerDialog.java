// Replacement for TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog, not served here): a dialog fragment with
// the framework's date and time pickers in place of the library's wheels. It opens at the builder's current time,
// with its title, lets no day before the earliest time be chosen, and OK hands the chosen time (in milliseconds, not
// before the earliest) to the OnDateSetListener; the theme colour colours its buttons. The wheels' colours and text
// size and the cyclic switch have no framework picker to apply to, so the builder takes them and keeps nothing.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener mCallBack;
    private long mMinMillseconds;
    private long mCurrentMillseconds;
    private String mTitle;
    private Integer mThemeColor;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        if (mCurrentMillseconds > 0) {
            calendar.setTimeInMillis(mCurrentMillseconds);
        }
        LinearLayout pickers = new LinearLayout(requireContext());
        pickers.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(requireContext());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        if (mMinMillseconds > 0) {
            datePicker.setMinDate(mMinMillseconds);
        }
        pickers.addView(datePicker);
        TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        pickers.addView(timePicker);
        ScrollView content = new ScrollView(requireContext());
        content.addView(pickers);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(mTitle)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute());
                    if (mCallBack != null) {
                        mCallBack.onDateSet(this, Math.max(chosen.getTimeInMillis(), mMinMillseconds));
                    }
                })
                .create();
        if (mThemeColor != null) {
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mThemeColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mThemeColor);
            });
        }
        return dialog;
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        /** ALL, the one type: the dialog picks the date and the time of day. */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
