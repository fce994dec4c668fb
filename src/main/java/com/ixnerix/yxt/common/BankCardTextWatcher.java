package com.ixnerix.yxt.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * <pre>
 *     desc   : 银行卡号4位一组格式
 * </pre>
 * The digits typed or pasted are shown in groups of four, "6222 0212 3456 7890 123"; other
 * characters are dropped. CheckBankCard removes the spaces again before checking the number.
 */
public class BankCardTextWatcher implements TextWatcher {

    private EditText mEditText;

    public BankCardTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The setText call re-enters here with text already grouped, which is left as it is, so it
     * does not loop.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            mEditText.setText(grouped);
            // setText resets the cursor, so it is moved back to the end.
            mEditText.setSelection(mEditText.getText().length());
        }
    }
}
