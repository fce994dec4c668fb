// Replacement for TimePickerDialog's OnDateSetListener (com.jzxiang.pickerview:TimePickerDialog, not served here):
// the time chosen, in milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
