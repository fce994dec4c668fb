package app.ui;

import com.ixnerix.yxt.bean.ResponseGetSettingData;

import app.binding.ViewBinding;
import app.coroutines.Continuation;
import app.databinding.AmountBinding;
import app.flow.FlowCollector;
import app.internal.Intrinsics;
import app.remote.ApiResponse;
import app.remote.ResponseSetWritepSetting;
import app.remote.SettingResponse;
import app.runtime.Unit;
import app.text.StringUtils2;
import app.util.ResourceUtil;

/**
 * Collects setting responses for its fragment. A save result hands control back to the fragment
 * through e0, and a loaded setting fills the amount, bonus and signature views.
 */
public final class ProfileStateHandler implements FlowCollector {
    public final AmountInputFragment owner;

    public ProfileStateHandler(AmountInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResponse response = (ApiResponse) value;
        boolean saved = response instanceof ResponseSetWritepSetting;
        AmountInputFragment fragment = owner;
        if (saved) {
            fragment.e0();
        } else if (response instanceof SettingResponse) {
            // A SettingResponse with null data changes nothing. Each field below is applied only
            // when present, so a partial response leaves the other views and saved values as they
            // were.
            ResponseGetSettingData.DataDTO data = ((SettingResponse) response).data;
            if (data != null) {
                Number amount = data.getAmount();
                if (amount != null) {
                    // The saved value is set before the text, so both hold the same number. The
                    // amount shows as a double, e.g. 12 becomes "12.0".
                    double amountValue = fragment.savedAmount = amount.doubleValue();
                    ViewBinding amountBinding = fragment.binding;
                    Intrinsics.checkNotNull(amountBinding);
                    ((AmountBinding) amountBinding).amountText.setText(String.valueOf(amountValue));
                }

                Number bonus = data.getBonus();
                if (bonus != null) {
                    // Bonus is narrowed with intValue, e.g. 7.9 becomes 7, and the view shows that
                    // truncated number.
                    int bonusValue = fragment.savedPercent = bonus.intValue();
                    ViewBinding bonusBinding = fragment.binding;
                    Intrinsics.checkNotNull(bonusBinding);
                    ((AmountBinding) bonusBinding).bonusText.setText(String.valueOf(bonusValue));
                }

                String signature = data.getSignature();
                // A null or empty signature skips the image, the title and the shared field, so
                // the previous ones stay.
                if (signature != null && !StringUtils2.isEmpty(signature)) {
                    String savedSignature = data.getSignature();
                    Intrinsics.checkNotNullExpressionValue(savedSignature, "getSignature(...)");
                    fragment.savedValue = savedSignature;
                    ViewBinding imageBinding = fragment.binding;
                    Intrinsics.checkNotNull(imageBinding);
                    com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(((AmountBinding) imageBinding).avatarImage)
                            .u(data.getSignature()).r(com.bumptech.glide.d_2.d(80.0F), com.bumptech.glide.d_2.d(40.0F));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    // The request is bound to the same avatarImage view it was built from.
                    request.I(((AmountBinding) targetBinding).avatarImage);
                    ViewBinding titleBinding = fragment.binding;
                    Intrinsics.checkNotNull(titleBinding);
                    AmountBinding amountBinding = (AmountBinding) titleBinding;
                    String title = ResourceUtil.getString(fragment.X(), 2131952186);
                    amountBinding.titleText.setText(title);
                    String currentSignature = data.getSignature();
                    Intrinsics.checkNotNullExpressionValue(currentSignature, "getSignature(...)");
                    com.bumptech.glide.d_2.b = currentSignature;
                }
            }
        }

        // Always returns Unit, whatever the response type.
        return Unit.INSTANCE;
    }
}
