/*
 * Shows a full-width price breakdown popup placed just above an anchor view. Fee data arrives as a
 * JSON string argument. Each fee is truncated to an integer, divided by 100 and shown after a ￥
 * sign. anchorView must be set before onStart for the window to be positioned. If popupHolder is
 * set, dismissing hides its PatientDietFragment's mask and turns that fragment's arrow back.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseCalculatePrice;

import app.databinding.PatientDietBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PriceDetailDialog extends DialogFragment {
    /**
     * Optional: when it is null, dismissing affects no other screen.
     */
    public PopupHolder popupHolder;
    /**
     * Set in onCreateView and measured in onStart, which runs after it.
     */
    public View popupContentView;
    /**
     * When this is null, onStart returns before any window attributes are applied.
     */
    public View anchorView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.popup_price_detail, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.popupContentView = inflate;
        return inflate;
    }

    // Places the popup directly above the anchor view, below the status bar offset.
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The decor padding is zeroed so the window height set below is not reduced by
                // padding.
                window.getDecorView().setPadding(0, 0, 0, 0);
                int[] location = new int[2];
                View anchor = this.anchorView;
                Unit unit = null;
                if (anchor != null) {
                    anchor.getLocationOnScreen(location);
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when anchorView is null.
                if (unit == null) {
                    return;
                }
                int anchorY = location[1];
                View contentView = this.popupContentView;
                if (contentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupContentView");
                    throw null;
                }
                // Measures at exactly the screen width (1073741824 is MeasureSpec.EXACTLY) with
                // unbounded height (mode 0), so the measured height is the content's natural
                // height.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                View measuredView = this.popupContentView;
                if (measuredView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupContentView");
                    throw null;
                }
                int measuredHeight = measuredView.getMeasuredHeight();
                // For an anchor at screen y 1800, a 600 px popup and a 60 px status bar, the
                // window y is 1800 - 600 - 60 = 1140.
                int popupY = anchorY - measuredHeight - ImmersionBar.getStatusBarHeight(this);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // -1 is MATCH_PARENT, so the popup spans the full width. 8388659 is top|start
                // gravity, so x and y are offsets from the top-left corner.
                layoutParams.width = -1;
                layoutParams.height = measuredHeight;
                layoutParams.x = 0;
                layoutParams.y = popupY;
                layoutParams.gravity = 8388659;
                // Color 0 is fully transparent, so only the content is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without the KEY_PARAMS string the labels keep their layout text.
        String string = requireArguments().getString("KEY_PARAMS");
        if (string == null) {
            return;
        }
        // A null fee throws in the check that follows each getter.
        ResponseCalculatePrice.DataDTO dataDTO = GsonUtils.fromJson(string, ResponseCalculatePrice.DataDTO.class);
        TextView textView = (TextView) view.findViewById(R.id.tvMedicineFee);
        Number medicine_fee = dataDTO.getMedicine_fee();
        Intrinsics.checkNotNullExpressionValue(medicine_fee, "getMedicine_fee(...)");
        int intValue = medicine_fee.intValue();
        // BigDecimal keeps the exact scale of the quotient: 1250 shows as ￥12.5, 1200 as ￥12 and
        // 1205 as ￥12.05. Any fraction in the original number was already dropped by intValue.
        textView.setText("￥" + new BigDecimal(intValue).divide(new BigDecimal(100)));
        TextView textView2 = (TextView) view.findViewById(R.id.tvExpressFee);
        Number express_fee = dataDTO.getExpress_fee();
        Intrinsics.checkNotNullExpressionValue(express_fee, "getExpress_fee(...)");
        int intValue2 = express_fee.intValue();
        textView2.setText("￥" + new BigDecimal(intValue2).divide(new BigDecimal(100)));
        TextView textView3 = (TextView) view.findViewById(R.id.tvMedicinePrepFee);
        Number medicine_prep_fee = dataDTO.getMedicine_prep_fee();
        Intrinsics.checkNotNullExpressionValue(medicine_prep_fee, "getMedicine_prep_fee(...)");
        int intValue3 = medicine_prep_fee.intValue();
        textView3.setText("￥" + new BigDecimal(intValue3).divide(new BigDecimal(100)));
        TextView textView4 = (TextView) view.findViewById(R.id.tvDecoctionFee);
        Number decoction_fee = dataDTO.getDecoction_fee();
        Intrinsics.checkNotNullExpressionValue(decoction_fee, "getDecoction_fee(...)");
        int intValue4 = decoction_fee.intValue();
        textView4.setText("￥" + new BigDecimal(intValue4).divide(new BigDecimal(100)));
        TextView textView5 = (TextView) view.findViewById(R.id.tvConsultationFee);
        Number consultation_fee = dataDTO.getConsultation_fee();
        Intrinsics.checkNotNullExpressionValue(consultation_fee, "getConsultation_fee(...)");
        int intValue5 = consultation_fee.intValue();
        textView5.setText("￥" + new BigDecimal(intValue5).divide(new BigDecimal(100)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first, then the owning screen is restored.
        super.onDismiss(dialogInterface);
        PopupHolder popupHolder = this.popupHolder;
        if (popupHolder == null) {
            return;
        }
        PatientDietFragment fragment = popupHolder.fragment;
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((PatientDietBinding) binding).viewMask.setVisibility(8);
        ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((PatientDietBinding) binding2).ivArrow.animate().rotation(0.0f).setDuration(200L).start();
    }
}
