/*
 * Formats a phone number as it is typed into 3-4-4 groups by adding a space after the 3rd and 8th
 * characters. Only single-character inserts are handled.
 */
package com.ixnerix.yxt.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * <pre>
 *     desc   : 手机号3/4/4格式
 * </pre>
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private EditText mEditText;

    public PhoneNumberTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Acts only when one character was added; deletes (count 0) and pastes (count above 1) are
        // left unformatted.
        if (count==1){
            String str = s.toString();
            int length = str.length();
            // Typing "138" gives length 3 and becomes "138 "; typing on to "138 1234" gives length
            // 8 and becomes "138 1234 ".
            if(length ==3||length == 8){
                // setText calls this watcher again, but count is then the full new length (4 or
                // 9), so it does not loop.
                mEditText.setText(s+" ");
                // setText resets the cursor, so it is moved back to the end.
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
