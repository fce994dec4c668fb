/*
 * Builds its whole view in code each time show runs and keeps the chosen date in three ints that
 * the wheels' listeners update. The setters store range, selection and layout options, which take
 * effect at the next show. Wheeling the year recomputes months and then days, and wheeling the
 * month recomputes days, since each depends on the one before. updateMonths and updateDays clamp
 * the selection and narrow the wheel through setRange. The getters and the 确定 button read those
 * ints.
 */
package com.ixnerix.yxt.utils.wheelpicker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A year, month and day picker: three wheels in a dialog at the bottom of the screen, under a bar
 * with 取消, the title and 确定. The wheels keep the date within the range (months and days
 * follow the year and month wheeled to); 确定 hands the date to the OnYearMonthDayPickListener,
 * with month and day as two digits ("2024", "05", "01"). Months are 1 to 12 throughout.
 */
public class IDatePicker {

    private final Activity activity;
    private final Dialog dialog;
    private boolean useWeight;
    private int topPadding;
    /**
     * When on, a year or month change sets the later fields to 0, which the clamps in updateMonths
     * and updateDays raise to the lowest allowed value.
     */
    private boolean resetWhileWheel = true;
    /**
     * The range defaults to 1900-01-01 through 2100-12-31 until setRangeStart and setRangeEnd
     * replace it.
     */
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    /**
     * Start as today's date (see the constructor), with the month 1-based.
     */
    private int selectedYear, selectedMonth, selectedDay;
    private String titleText = "";
    private TextView titleView;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public IDatePicker(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        // Requested here, before show sets the content view, since Android only accepts window
        // features before content is set.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so May is 4 and +1 gives 5.
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** The wheels share the width equally instead of taking their own widths. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Space in pixels above the wheels. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** Whether wheeling the year or the month starts the wheels after it at their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // titleView exists only once show has built the view, so the title can change while the
        // dialog is open.
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    public void show() {
        // Only the year is clamped here, and updateMonths and updateDays clamp month and day
        // against it below: a selected 2200 with end 2100 becomes 2100.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels, truncated.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(titleText);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses, then reports the selection as the getters' three strings, while 取消
                // only dismisses.
                dialog.dismiss();
                if (onDatePickListener != null) {
                    onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                }
            }
        });
        bar.addView(cancel);
        // Zero width with weight 1 lets the title fill the space between the two buttons, which
        // keeps 确定 at the right edge.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, topPadding, 0, 0);
        yearWheel = new NumberPicker(activity);
        monthWheel = new NumberPicker(activity);
        dayWheel = new NumberPicker(activity);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            // Keeps the picker's inner text field from taking focus, so no keyboard opens and
            // values change only by wheeling.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return twoDigits(value);
            }
        };
        // Only month and day are padded; the year wheel shows plain numbers.
        monthWheel.setFormatter(formatter);
        dayWheel.setFormatter(formatter);
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(selectedYear);
        // Months come first, because updateDays reads selectedMonth after updateMonths has clamped
        // it.
        updateMonths();
        updateDays();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                if (resetWhileWheel) {
                    // Zero lies below every minimum, so the clamps move month and day to the first
                    // allowed value: with range start 2020-03-15, wheeling to 2020 gives March 15.
                    selectedMonth = 0;
                    selectedDay = 0;
                }
                updateMonths();
                updateDays();
                if (onWheelListener != null) {
                    // The index counts from the range's first year: 2024 with start 1900 gives
                    // 124.
                    onWheelListener.onYearWheeled(newVal - startYear, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                if (resetWhileWheel) {
                    selectedDay = 0;
                }
                updateDays();
                if (onWheelListener != null) {
                    // The index counts from the wheel's current minimum, which is startMonth
                    // rather than 1 in the range's first year.
                    onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                }
            }
        });
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** The months of the selected year within the range; the selection is kept inside them. */
    private void updateMonths() {
        // With range 2020-03-15 to 2024-06-30, months run 3 to 12 in 2020, 1 to 6 in 2024 and 1 to
        // 12 in other years; a start and end in the same year bound both sides.
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(min, Math.min(max, selectedMonth));
        setRange(monthWheel, min, max, selectedMonth);
    }

    /** The days of the selected month within the range; the selection is kept inside them. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        // clear drops today's time fields. Setting day 1 keeps a lenient calendar from rolling
        // into the next month, as a 31st set in a 30-day month would.
        month.clear();
        month.set(selectedYear, selectedMonth - 1, 1);
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        // The length of that month: February 2024 gives 29, February 2023 gives 28.
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            max = Math.min(max, endDay);
        }
        selectedDay = Math.max(min, Math.min(max, selectedDay));
        setRange(dayWheel, min, max, selectedDay);
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        // The bounds are changed in an order that never leaves min above max.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        // Set after the bounds because the value must lie within them; the callers have already
        // clamped it.
        wheel.setValue(value);
    }

    private static String twoDigits(int value) {
        // A fixed locale keeps ASCII digits whatever the device's locale, and 5 gives "05".
        return String.format(Locale.CHINA, "%02d", value);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        /**
         * Each index is the wheel position from that wheel's minimum, and the string is as the
         * matching getter gives it.
         */
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
