/*
 * Screen for entering an amount and a percent. The back press runs a check that validates both
 * fields and then either closes the screen or asks whether to save. onBindingInflated starts a
 * reload coroutine in the lifecycle scope, wires the back and addition clicks, attaches decimal
 * watchers and dispatches RequestGetWritepSetting. savedValue, savedAmount and savedPercent are
 * what checkInputsAndSave compares the inputs against, and the screen closes without a prompt only
 * when all three match. onHiddenChanged refreshes the signature preview from
 * AppGlobals.signatureUrl each time the screen is shown again.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;

import app.databinding.AmountBinding;
import app.net.DecimalInputWatcher;
import app.remote.AuthViewModel;
import app.remote.RequestGetWritepSetting;
import app.ui.base.BaseSwipeBackFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AmountInputFragment extends BaseSwipeBackFragment<AmountBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Built lazily, so the view model is first obtained when onBindingInflated calls getValue to
     * dispatch the settings request.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerFunction(5, this), new ViewModelStoreOwnerProvider(this, 17), new ViewModelOwnerFunction(6, this));
    /**
     * Compared with AppGlobals.signatureUrl to decide whether the signature counts as changed.
     */
    public String savedValue = "";
    /**
     * Starts at 0.0, and savedPercent starts at 0. checkInputsAndSave compares the parsed inputs
     * against these.
     */
    public double savedAmount;
    public int savedPercent;

    @Override
    public final boolean onBackPressedSupport() {
        this.checkInputsAndSave();
        // Returning true suppresses the default back handling. The screen closes only through
        // pop or the save dialog.
        return true;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The image and text are updated only when the screen is shown again and the signature
        // URL in AppGlobals is not blank.
        if(!hidden) {
            if(!StringsKt.isBlank(AppGlobals.signatureUrl)) {
                // The image is loaded at a fixed 80 by 40 dp, converted to pixels for the current
                // screen density.
                Glide.with(((AmountBinding)this.binding).ivExemple).load(AppGlobals.signatureUrl).override(SizeUtils.dp2px(80.0f), SizeUtils.dp2px(40.0f))
                        .into(((AmountBinding)this.binding).ivExemple);
                ((AmountBinding)this.binding).tvAddition.setText(getString(2131952186));
            }
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Each required child is looked up in turn. btnHelp is reused to hold the id being
        // checked, so if a lookup fails it still names the view that was missing.
        View inflated = getLayoutInflater().inflate(2131558586, parent, false);
        int btnHelp = R.id.btnHelp;
        if(((ConstraintLayout)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
            btnHelp = R.id.et_amount;
            EditText etAmount = (EditText)ViewBindings.findChildViewById(inflated, btnHelp);
            if(etAmount != null) {
                btnHelp = R.id.et_percent;
                EditText etPercent = (EditText)ViewBindings.findChildViewById(inflated, btnHelp);
                if(etPercent != null) {
                    btnHelp = R.id.iv_back;
                    ImageView ivBack = (ImageView)ViewBindings.findChildViewById(inflated, btnHelp);
                    if(ivBack != null) {
                        btnHelp = R.id.iv_exemple;
                        ImageView ivExemple = (ImageView)ViewBindings.findChildViewById(inflated, btnHelp);
                        if(ivExemple != null) {
                            btnHelp = R.id.layoutBtnClear;
                            if(((ConstraintLayout)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
                                btnHelp = R.id.layoutHead;
                                if(((ConstraintLayout)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
                                    btnHelp = R.id.layoutInput;
                                    if(((ConstraintLayout)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
                                        btnHelp = R.id.textView;
                                        if(((TextView)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
                                            btnHelp = R.id.textView10;
                                            if(((TextView)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
                                                btnHelp = R.id.tv_addition;
                                                TextView tvAddition = (TextView)ViewBindings.findChildViewById(inflated, btnHelp);
                                                if(tvAddition != null) {
                                                    btnHelp = R.id.tv_hint_text;
                                                    if(((TextView)ViewBindings.findChildViewById(inflated, btnHelp)) != null) {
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

        // Reached only when one of the lookups above returned null. The message carries the
        // resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(btnHelp)));
    }

    @Override
    public final void onBindingInflated() {
        // The reload runs in the lifecycle scope, so it is cancelled with the fragment's lifecycle
        // rather than outliving the screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReloadDataLambdaKt.reloadDataLambda(this, continuation));
        ((AmountBinding)this.binding).ivBack.setOnClickListener(new ManageClickListener(this, 0));
        ((AmountBinding)this.binding).tvAddition.setOnClickListener(new ManageClickListener(this, 1));
        TextView etAmount = ((AmountBinding)this.binding).etAmount;
        Intrinsics.checkNotNullExpressionValue(etAmount, "etAmount");
        etAmount.addTextChangedListener(new EmptyTextWatcher());
        ((AmountBinding)this.binding).etAmount.addTextChangedListener(new DecimalInputWatcher(((AmountBinding)this.binding).etAmount));
        ((AmountBinding)this.binding).etPercent.addTextChangedListener(new DecimalInputWatcher(((AmountBinding)this.binding).etPercent));
        ((AmountBinding)this.binding).etAmount.setInputType(8194);
        ((AuthViewModel)this.viewModel.getValue()).dispatch(new RequestGetWritepSetting());
    }

    /**
     * Checks run in a fixed order. A blank amount is reported first, then a blank percent, then a
     * percent outside 0 to 100. Only valid input reaches the unchanged-or-ask step.
     */
    public final void checkInputsAndSave() {
        String amount = ((AmountBinding)this.binding).etAmount.getText().toString();
        if(amount != null && !StringsKt.isBlank(amount)) {
            String percent = ((AmountBinding)this.binding).etPercent.getText().toString();
            if(percent != null && !StringsKt.isBlank(percent)) {
                // The percent text must parse as an int. For example, "150" shows the range toast
                // and "-5" falls to the next check.
                if(Integer.parseInt(((AmountBinding)this.binding).etPercent.getText().toString()) > 100) {
                    ToastUtils.showShort("请输入0–100的整数");
                }
                else if(Integer.parseInt(((AmountBinding)this.binding).etPercent.getText().toString()) < 0) {
                    ToastUtils.showShort("请输入0–100的整数");
                }
                else if (Double.parseDouble(((AmountBinding) this.binding).etAmount.getText().toString()) == this.savedAmount && Integer.parseInt(((AmountBinding) this.binding).etPercent.getText().toString()) == this.savedPercent && Intrinsics.areEqual(AppGlobals.signatureUrl, this.savedValue)) {
                    // Nothing differs from the saved values, so the screen closes without asking.
                    this.pop();
                }
                else {
                    // The positive button gets DialogClickListener action 0 and the negative
                    // button action 1. What saving or discarding does is decided there.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this.requireActivity());
                    dialog.setMessage("是否要保存");
                    DialogClickListener positiveListener = new DialogClickListener(this, 0);
                    dialog.setPositiveButton("保存", positiveListener);
                    dialog.setNegativeButton(2131952155, new DialogClickListener(this, 1)).show();
                }
            }
            else {
                ToastUtils.showShort(2131952184);
            }
        }
        else {
            // When both fields are blank, only this amount toast shows, because the amount is
            // checked first.
            ToastUtils.showShort(2131952183);
        }
    }
}
