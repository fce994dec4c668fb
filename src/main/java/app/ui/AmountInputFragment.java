package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AmountBinding;
import app.net.DecimalInputWatcher;
import app.remote.AuthViewModel;
import app.remote.RequestGetWritepSetting;
import app.resource.ResourceUtil;
import app.toast.ToastUtil;
import app.ui.base.BaseSwipeBackFragment;

/**
 * Edits an amount and a whole-number percent. Leaving always goes through checkInputsAndSave,
 * which compares the inputs against the saved fields.
 */
public final class AmountInputFragment extends BaseSwipeBackFragment<AmountBinding> {
    public static final int INITIAL_INDEX = 0;
    public final androidx.lifecycle.e0_2 viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelOwnerFunction(5, this), new ViewModelStoreOwnerProvider(this, 17), new ViewModelOwnerFunction(6, this));
    /**
     * savedValue, savedAmount and savedPercent are the baseline for the "unchanged" test. Until
     * they are set, they are "", 0.0 and 0.
     */
    public String savedValue = "";
    public double savedAmount;
    public int savedPercent;

    @Override
    public final boolean onBackPressed() {
        this.checkInputsAndSave();
        // Returning true suppresses the default back handling. The screen closes only through
        // popBack or the save dialog.
        return true;
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Swipe-back is off, so the unsaved-changes check cannot be bypassed.
        return false;
    }

    @Override
    public final void L(boolean visible) {
        super.L(visible);
        // The image and text are updated only when visible is false and com.bumptech.glide.d_2.b
        // does not satisfy T4.i_2.w.
        if(!visible) {
            if(!T4.i_2.w(com.bumptech.glide.d_2.b)) {
                com.bumptech.glide.m_2 xRequest = (com.bumptech.glide.m_2)com.bumptech.glide.b_2.e(((AmountBinding)this.binding).ivExemple).u(com.bumptech.glide.d_2.b).r(((int)com.bumptech.glide.d_2.d(80.0f)), ((int)com.bumptech.glide.d_2.d(40.0f)));
                xRequest.I(((AmountBinding)this.binding).ivExemple);
                ((AmountBinding)this.binding).tvAddition.setText(ResourceUtil.getString(this.X(), 2131952186));
            }
        }
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup parent) {
        View inflated = q().inflate(2131558586, parent, false);
        // btnHelp is reused as the id under lookup, so the exception names the first missing view.
        // Several views are checked for presence only.
        int btnHelp = R.id.btnHelp;
        if(((ConstraintLayout)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
            btnHelp = R.id.et_amount;
            EditText etAmount = (EditText)com.bumptech.glide.c_2.u(btnHelp, inflated);
            if(etAmount != null) {
                btnHelp = R.id.et_percent;
                EditText etPercent = (EditText)com.bumptech.glide.c_2.u(btnHelp, inflated);
                if(etPercent != null) {
                    btnHelp = R.id.iv_back;
                    ImageView ivBack = (ImageView)com.bumptech.glide.c_2.u(btnHelp, inflated);
                    if(ivBack != null) {
                        btnHelp = R.id.iv_exemple;
                        ImageView ivExemple = (ImageView)com.bumptech.glide.c_2.u(btnHelp, inflated);
                        if(ivExemple != null) {
                            btnHelp = R.id.layoutBtnClear;
                            if(((ConstraintLayout)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                btnHelp = R.id.layoutHead;
                                if(((ConstraintLayout)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                    btnHelp = R.id.layoutInput;
                                    if(((ConstraintLayout)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                        btnHelp = R.id.textView;
                                        if(((TextView)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                            btnHelp = R.id.textView10;
                                            if(((TextView)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                                btnHelp = R.id.tv_addition;
                                                TextView tvAddition = (TextView)com.bumptech.glide.c_2.u(btnHelp, inflated);
                                                if(tvAddition != null) {
                                                    btnHelp = R.id.tv_hint_text;
                                                    if(((TextView)com.bumptech.glide.c_2.u(btnHelp, inflated)) != null) {
                                                        AmountBinding amountBinding = new AmountBinding(((ConstraintLayout)inflated), etAmount, etPercent, ivBack, ivExemple, tvAddition);
                                                        return amountBinding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(btnHelp)));
    }

    @Override
    public final void onBindingInflated() {
        e2.a_2.P(V4.w_2.t(this), null, new ReloadDataLambda(this, null), 3);
        ((AmountBinding)this.binding).ivBack.setOnClickListener(new ManageClickListener(this, 0));
        ((AmountBinding)this.binding).tvAddition.setOnClickListener(new ManageClickListener(this, 1));
        TextView etAmount = ((AmountBinding)this.binding).etAmount;
        O1.L_2.f(etAmount, "etAmount");
        // Both watchers sit on etAmount, and EmptyTextWatcher is registered first.
        etAmount.addTextChangedListener(new EmptyTextWatcher());
        ((AmountBinding)this.binding).etAmount.addTextChangedListener(new DecimalInputWatcher(((AmountBinding)this.binding).etAmount));
        ((AmountBinding)this.binding).etPercent.addTextChangedListener(new DecimalInputWatcher(((AmountBinding)this.binding).etPercent));
        ((AmountBinding)this.binding).etAmount.setInputType(8194);
        ((AuthViewModel)this.viewModel.getValue()).dispatch(new RequestGetWritepSetting());
    }

    /**
     * Checks run in order: amount present, percent present, percent within 0–100, unchanged
     * inputs, then a save prompt. Each failure shows a toast and stops.
     */
    public final void checkInputsAndSave() {
        String amount = ((AmountBinding)this.binding).etAmount.getText().toString();
        if(amount != null && !T4.i_2.w(amount)) {
            String percent = ((AmountBinding)this.binding).etPercent.getText().toString();
            if(percent != null && !T4.i_2.w(percent)) {
                // The percent must parse as an int. 100 passes, while 101 and -1 show the range
                // toast.
                if(Integer.parseInt(((AmountBinding)this.binding).etPercent.getText().toString()) > 100) {
                    ToastUtil.showText("请输入0–100的整数");
                }
                else if(Integer.parseInt(((AmountBinding)this.binding).etPercent.getText().toString()) < 0) {
                    ToastUtil.showText("请输入0–100的整数");
                }
                else if (Double.parseDouble(((AmountBinding) this.binding).etAmount.getText().toString()) == this.savedAmount && Integer.parseInt(((AmountBinding) this.binding).etPercent.getText().toString()) == this.savedPercent && O1.L_2.a(com.bumptech.glide.d_2.b, this.savedValue)) {
                    this.popBack();
                }
                else {
                    // Something differs, so the user is asked first. The positive button uses
                    // DialogClickListener action 0 and the negative button action 1.
                    g.i_2 dialog = new g.i_2(this.V());
                    g.e_2 params = dialog.a;
                    params.f = "是否要保存";
                    DialogClickListener positiveListener = new DialogClickListener(this, 0);
                    params.g = "保存";
                    params.h = positiveListener;
                    dialog.setNegativeButton(2131952155, new DialogClickListener(this, 1)).a();
                }
            }
            else {
                ToastUtil.showTextRes(2131952184);
            }
        }
        else {
            ToastUtil.showTextRes(2131952183);
        }
    }
}
