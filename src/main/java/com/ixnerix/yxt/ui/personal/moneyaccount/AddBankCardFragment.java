/*
 * Collects a bank name, card owner name and card number, checks the number with CheckBankCard and
 * posts it to the server with the stored token. The bank name comes from a SelectBankDialog whose
 * callback writes the chosen name into the select-bank text view, and that text is what gets
 * submitted. On success the fragment reports result code 1 and pops itself, so the opening screen,
 * such as the withdrawal page, can reload the bound card. A failed check only shows a toast and
 * sends nothing.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.BankCardTextWatcher;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.utils.ToastUtils;
import com.ixnerix.yxt.view.SelectBankDialog;

public class AddBankCardFragment extends BaseFragment {
    private TextView mTvSelectBank;
    private TextInputLayout mEtCardOwnerName;
    private TextInputLayout mEtBankCardNumber;
    private TextView mTvConfirmAddBankCard;
    private EditText mInputBankCard;
    /**
     * Created in bindEvent; requestAddBankCard reads the token from it, so submission depends on
     * bindEvent having run first.
     */
    private UserSharedPreferencesUtils userSharedPreferencesUtils;

    public static AddBankCardFragment newInstance() {

        Bundle args = new Bundle();

        AddBankCardFragment fragment = new AddBankCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvSelectBank = view.findViewById(R.id.tv_select_bank);
        mEtCardOwnerName = view.findViewById(R.id.et_card_owner);
        mEtBankCardNumber = view.findViewById(R.id.et_bank_card_number);
        mTvConfirmAddBankCard = view.findViewById(R.id.tv_confirm_add_bank_card);
        mInputBankCard = view.findViewById(R.id.et_input_bank_card);
        setTitle(getResources().getString(R.string.add_bank_card));
    }

    @Override
    public void bindEvent() {
        initApi();
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        mInputBankCard.addTextChangedListener(new BankCardTextWatcher(mInputBankCard));
        mTvSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectBankDialog();
            }
        });
        // Validate the card number before submitting
        mTvConfirmAddBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three values are read at click time; CheckBankCard strips spaces before
                // checking, but the unmodified string, spaces included, is what gets sent.
                String bank_nu = mEtBankCardNumber.getEditText().getText().toString();
                String bankName = mTvSelectBank.getText().toString();
                String account = mEtCardOwnerName.getEditText().getText().toString();
                boolean checkBankCard = CheckBankCard.checkBankCard(bank_nu);
                if (checkBankCard) {
                    requestAddBankCard(bank_nu, bankName, account);
                } else {
                    ToastUtils.showShort("银行卡号不合法");
                }
            }
        });
    }

    private void showSelectBankDialog() {
        SelectBankDialog selectBankDialog = SelectBankDialog.newInstance();
        selectBankDialog.show(getFragmentManager(), "selectBankdialog");
        // The dialog delivers the picked name through selectBank, which overwrites the select-bank
        // text; close needs no action here.
        selectBankDialog.setSelectBankInterface(new SelectBankDialog.SelectBankInterface() {
            @Override
            public void selectBank(String bankName) {
                mTvSelectBank.setText(bankName);
            }

            @Override
            public void close() {

            }
        });
    }

    private void requestAddBankCard(String bank_nu, String bankName, String account) {
        // Owner name, bank name and card number are passed to addBankCard in that order, together
        // with the token from shared preferences.
        new IndustryModelImp().addBankCard(userSharedPreferencesUtils.getToken(), account, bankName, bank_nu).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object baseEntity) {
                ToastUtils.showShort("添加银行卡成功");
                // Result code 1 with no data; the withdrawal page's onFragmentResult reloads card
                // info on any result.
                AddBankCardFragment.this.setFragmentResult(1, null);
                pop();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base handler runs, the error message is also shown as a toast.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_add_bank_card;
    }
}
