// Replacement for TimePickerDialog's Type (com.jzxiang.pickerview:TimePickerDialog, not served here): what the dialog
// picks; ALL is the date and the time of day.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}
