/*
 * Flow collector that routes each emitted value by its runtime type. Any response that is neither
 * a save nor a settings response is ignored. Every view write goes through the owner's binding and
 * checks it for null first, so emissions must arrive while that binding is set.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseGetSettingData;

import app.databinding.AmountBinding;
import app.remote.ApiResponse;
import app.remote.ResponseSetWritepSetting;
import app.remote.SettingResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects setting responses for its fragment. A save result closes the fragment through pop,
 * and a loaded setting fills the amount, bonus and signature views.
 */
public final class ProfileStateHandler implements FlowCollector<Object> {
    public final AmountInputFragment owner;

    public ProfileStateHandler(AmountInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not an ApiResponse fails this cast with ClassCastException.
        ApiResponse response = (ApiResponse) value;
        boolean saved = response instanceof ResponseSetWritepSetting;
        AmountInputFragment fragment = owner;
        if (saved) {
            fragment.pop();
        } else if (response instanceof SettingResponse) {
            ResponseGetSettingData.DataDTO data = ((SettingResponse) response).data;
            // A settings response with null data changes nothing.
            if (data != null) {
                Number amount = data.getAmount();
                if (amount != null) {
                    // savedAmount and the text field get the same value. String.valueOf on a
                    // double prints, for example, 25.0 for 25.
                    double amountValue = fragment.savedAmount = amount.doubleValue();
                    ViewBinding amountBinding = fragment.binding;
                    Intrinsics.checkNotNull(amountBinding);
                    ((AmountBinding) amountBinding).amountText.setText(String.valueOf(amountValue));
                }

                Number bonus = data.getBonus();
                if (bonus != null) {
                    // intValue drops any fraction before the value is stored, so a bonus of 12.5
                    // is kept and shown as 12.
                    int bonusValue = fragment.savedPercent = bonus.intValue();
                    ViewBinding bonusBinding = fragment.binding;
                    Intrinsics.checkNotNull(bonusBinding);
                    ((AmountBinding) bonusBinding).bonusText.setText(String.valueOf(bonusValue));
                }

                String signature = data.getSignature();
                // A null or empty signature leaves savedValue, the image, the title and the global
                // signatureUrl untouched.
                if (signature != null && signature.length() != 0) {
                    String savedSignature = data.getSignature();
                    Intrinsics.checkNotNullExpressionValue(savedSignature, "getSignature(...)");
                    fragment.savedValue = savedSignature;
                    ViewBinding imageBinding = fragment.binding;
                    Intrinsics.checkNotNull(imageBinding);
                    // The image is requested at 80 by 40 dp, converted to pixels for this device.
                    RequestBuilder request = Glide.with(((AmountBinding) imageBinding).avatarImage)
                            .load(data.getSignature()).override(SizeUtils.dp2px(80.0F), SizeUtils.dp2px(40.0F));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.into(((AmountBinding) targetBinding).avatarImage);
                    ViewBinding titleBinding = fragment.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    AmountBinding amountBinding = (AmountBinding) titleBinding;
                    String title = fragment.getString(2131952186);
                    amountBinding.titleText.setText(title);
                    String currentSignature = data.getSignature();
                    Intrinsics.checkNotNullExpressionValue(currentSignature, "getSignature(...)");
                    // The signature is stored globally in AppGlobals.signatureUrl as well as in
                    // the owner.
                    AppGlobals.signatureUrl = currentSignature;
                }
            }
        }

        // Returns Unit without suspending, so the collector moves on to the next value right away.
        return Unit.INSTANCE;
    }
}
