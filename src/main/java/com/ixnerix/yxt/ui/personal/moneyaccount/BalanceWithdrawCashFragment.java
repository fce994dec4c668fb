/*
 * Shows the balance handed in by the caller, loads the user's bound bank card and withdraws the
 * whole balance to it. The card request fills bankCardId and, when the returned card number has at
 * least four characters, labels the card by its last four digits, hides the add-card entries and
 * sets hasAddBankCard, which withDraw requires. Both add-card views open AddBankCardFragment for a
 * result, and any result triggers a new card request. A withdrawal always sends the full balance
 * and then opens WithdrawSuccessFragment whether the request succeeds or fails.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.BankCardInfoEntity;
import com.ixnerix.yxt.utils.ToastUtils;

public class BalanceWithdrawCashFragment extends BaseFragment {
    private EditText mEtInputMoney;
    private TextView mTitle;
    private TextView mTvBalance;
    private TextView mAddBankCarkTextView;
    private TextView mTvAddBankCard;
    private TextView mTvWithdrawCash;
    private TextView mTvWithdrawAllCash;
    private TextView mTvCash;
    private LinearLayout mLlCashTips;
    private String token;
    /**
     * Set from every successful card response, even one whose number is empty, and sent as a
     * string with the withdrawal.
     */
    private int bankCardId;
    /**
     * Balance from the "surplus" argument; it is the amount every withdrawal sends.
     */
    private float mCash;
    /**
     * Only set true by a card response whose number has at least four characters; nothing here
     * resets it.
     */
    private boolean hasAddBankCard = false;
    private String bank_name;

    public static BalanceWithdrawCashFragment newInstance(float surplus) {

        Bundle args = new Bundle();
        args.putFloat("surplus", surplus);
        BalanceWithdrawCashFragment fragment = new BalanceWithdrawCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvBalance = view.findViewById(R.id.tv_balance);
        mTvAddBankCard = view.findViewById(R.id.tv_add_bank_card);
        mTvWithdrawCash = view.findViewById(R.id.tv_withdraw_cash);
        mTvWithdrawAllCash = view.findViewById(R.id.tv_withdraw_all_cash);
        mTvCash = view.findViewById(R.id.tv_advisory_time);
        mLlCashTips = view.findViewById(R.id.ll_money_tips);
        setTitle(getResources().getString(R.string.withdraw_money));
        mTvRight.setText(getResources().getString(R.string.add_bank_card));
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Refreshes regardless of request and result codes, so a newly added card shows up without
        // further checks.
        requestBankCardIfo();
    }

    @Override
    public void bindEvent() {
        initApi();
        // The token must be read before requestBankCardIfo, which sends it.
        token = new UserSharedPreferencesUtils(getContext()).getToken();

        requestBankCardIfo();
        mCash = getArguments().getFloat("surplus");
        String balance = getResources().getString(R.string.current_cash);
        // For example, a surplus of 12.5 is inserted as "12.5" into the current_cash format
        // string.
        mTvBalance.setText(String.format(balance, String.valueOf(mCash)));


        mTvRight.setOnClickListener(myOnclikListener);
        mTvAddBankCard.setOnClickListener(myOnclikListener);
        mTvWithdrawCash.setOnClickListener(myOnclikListener);
        mTvWithdrawAllCash.setOnClickListener(myOnclikListener);
    }

    private void requestBankCardIfo() {
        new IndustryModelImp().getBankCardInfo(token).subscribe(new MyObserve<BankCardInfoEntity>(this) {
            @Override
            protected void onSuccess(BankCardInfoEntity bankCardInfoEntity) {
                String bank_name = bankCardInfoEntity.getBank_name();
                // The id is stored before the number is checked, so it is kept even when the card
                // label is not updated.
                bankCardId = bankCardInfoEntity.getId();
                String bank_nu = bankCardInfoEntity.getBank_nu();
                if (!TextUtils.isEmpty(bank_nu)) {
                    // A number shorter than four characters leaves the label unchanged and
                    // hasAddBankCard false, so withdrawal stays blocked.
                    if (bank_nu.length() < 4) return;
                    // Show only the last four digits of the card number
                    String substring = bank_nu.substring(bank_nu.length() - 4);
                    // For example, "6222021234567890" yields "7890", which is formatted with the
                    // bank name into bank_card_end.
                    String bankNu = getResources().getString(R.string.bank_card_end);
                    mTvAddBankCard.setText(String.format(bankNu, bank_name, substring));
                    mTvAddBankCard.setClickable(false);
                    mTvRight.setVisibility(View.GONE);
                    hasAddBankCard = true;
                }
            }
        });
    }

    /**
     * Submits the withdrawal and opens the result page (status 1 on success, 400 on failure).
     */
    private void withDraw(String needWithdrawCash, String bankName) {
        // No request is sent until a card has been loaded; the toast asks the user to add one.
        if (!hasAddBankCard) {
            ToastUtils.showShort("请添加银行卡");
            return;
        }
        new IndustryModelImp().withDrawCash(token, needWithdrawCash, String.valueOf(bankCardId)).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object object) {
                // Both branches hand the same amount, card label, token and card id to the result
                // page; only the status differs.
                start(WithdrawSuccessFragment.newInstance(needWithdrawCash, bankName, 1, token, String.valueOf(bankCardId)));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                start(WithdrawSuccessFragment.newInstance(needWithdrawCash, bankName, 400, token, String.valueOf(bankCardId)));
            }
        });
    }

    private View.OnClickListener myOnclikListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_withdraw_cash:
                    String addBankCardTips = mTvAddBankCard.getText().toString();
                    // The card label text, not a bare bank name, is passed as bankName, and the
                    // amount is the full balance.
                    withDraw(String.valueOf(mCash), addBankCardTips);
                    break;
                case R.id.tv_withdraw_all_cash:
                    // Arms the withdraw button and fills the amount view with the full balance
                    // while hiding the tips row.
                    mTvWithdrawCash.setEnabled(true);
                    mTvWithdrawCash.setClickable(true);
                    mTvWithdrawCash.setBackgroundColor(getResources().getColor(R.color.cyan_61D4BD));
                    mTvCash.setText(String.valueOf(mCash));
                    mLlCashTips.setVisibility(View.INVISIBLE);
                    break;
                case R.id.tv_add_bank_card:
                // Both entries share one branch, opening the add-card page with request code 1.
                case R.id.tv_right:
                    startForResult(AddBankCardFragment.newInstance(), 1);
                    break;

            }

        }
    };

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_withdraw_cash;
    }
}
