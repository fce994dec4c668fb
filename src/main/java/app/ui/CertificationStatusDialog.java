/*
 * A dialog fragment whose content is set entirely from its arguments in initView.
 * KEY_CERTIFICATION_STATUS picks the main button's text and state. KEY_USE_COUNT decides whether
 * the submit button can be used. KEY_REFUSE_REASON is shown only for status 3. onStart resizes the
 * window to a fraction of the screen width with a transparent background each time the dialog
 * starts. createBinding inflates the layout and throws at once if any required child view is
 * missing.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixnerix.yxt.R;

import app.databinding.CertificationBinding;
import app.ui.base.BaseBindingFragment;

/**
 * Shows the certification status and the remaining trial count from the arguments, and wires three buttons
 * to one PrescriptionClickListener class.
 */
public final class CertificationStatusDialog extends BaseBindingFragment<CertificationBinding> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog, and
        // then the window setup is skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = 17;
            // The screen width is scaled by 0.70 and truncated, so 1080 becomes 756.
            params.width = (int)(ScreenUtils.getScreenWidth() * 0.70d);
            window.setAttributes(params);
            // A color value of 0 is fully transparent, so only the layout's own background shows
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // The required children are looked up in order. btnCancel is reused for the id being
        // checked, so the exception below names the first view that is missing.
        View inflated = getLayoutInflater().inflate(2131558563, parent, false);
        int btnCancel = R.id.btnCancel;
        ImageView btnCancel2 = (ImageView)ViewBindings.findChildViewById(inflated, btnCancel);
        if(btnCancel2 != null) {
            btnCancel = R.id.btnHelp;
            ImageView btnHelp = (ImageView)ViewBindings.findChildViewById(inflated, btnCancel);
            if(btnHelp != null) {
                btnCancel = R.id.tvContent;
                TextView tvContent = (TextView)ViewBindings.findChildViewById(inflated, btnCancel);
                if(tvContent != null) {
                    btnCancel = R.id.tvSubmit;
                    TextView tvSubmit = (TextView)ViewBindings.findChildViewById(inflated, btnCancel);
                    if(tvSubmit != null) {
                        btnCancel = R.id.tvExperience;
                        TextView tvExperience = (TextView)ViewBindings.findChildViewById(inflated, btnCancel);
                        if(tvExperience != null) {
                            btnCancel = R.id.tvHintText;
                            if(((TextView)ViewBindings.findChildViewById(inflated, btnCancel)) != null) {
                                btnCancel = R.id.tvInstruction;
                                TextView tvInstruction = (TextView)ViewBindings.findChildViewById(inflated, btnCancel);
                                if(tvInstruction != null) {
                                    CertificationBinding certificationBinding = new CertificationBinding(((ConstraintLayout)inflated), btnCancel2, tvContent, tvSubmit, tvExperience, tvInstruction);
                                    return certificationBinding;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(btnCancel)));
    }

    @Override
    public final void initView(View view) {
        // Bundle.getInt returns 0 for an absent key, so a missing use count takes the "used up"
        // branch below.
        int status = this.requireArguments().getInt("KEY_CERTIFICATION_STATUS");
        int count = this.requireArguments().getInt("KEY_USE_COUNT");
        // Only statuses 2 and 3 change tvContent. Any other status leaves the layout's default
        // text and state.
        switch(status) {
            case 2: {
                ((CertificationBinding)this.getBinding()).tvContent.setText("审核中");
                ((CertificationBinding)this.getBinding()).tvContent.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131230859));
                ((CertificationBinding)this.getBinding()).tvContent.setEnabled(false);
                break;
            }
            case 3: {
                // The reason is shown only for a refused status. Other statuses leave
                // tvInstruction as the layout sets it.
                String reason = this.requireArguments().getString("KEY_REFUSE_REASON");
                ((CertificationBinding)this.getBinding()).tvInstruction.setVisibility(View.VISIBLE);
                ((CertificationBinding)this.getBinding()).tvInstruction.setText(reason);
                ((CertificationBinding)this.getBinding()).tvContent.setText("重新认证");
                break;
            }
        }

        // Only exactly 0 disables submit. Any other count, negative ones included, shows the
        // remaining-trials text; for example, 3 gives "未认证可体验3次".
        if(count == 0) {
            ((CertificationBinding)this.getBinding()).tvSubmit.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131230859));
            ((CertificationBinding)this.getBinding()).tvSubmit.setEnabled(false);
            ((CertificationBinding)this.getBinding()).tvExperience.setText("体验次数已用完");
            ((CertificationBinding)this.getBinding()).tvSubmit.setTextColor(ContextCompat.getColor(this.requireContext(), 2131100490));
        }
        else {
            ((CertificationBinding)this.getBinding()).tvExperience.setVisibility(View.VISIBLE);
            ((CertificationBinding)this.getBinding()).tvExperience.setText("未认证可体验" + count + "次");
        }

        ((CertificationBinding)this.getBinding()).btnCancel.setOnClickListener(new PrescriptionClickListener(this, 0));
        ((CertificationBinding)this.getBinding()).tvSubmit.setOnClickListener(new PrescriptionClickListener(this, 1));
        ((CertificationBinding)this.getBinding()).tvContent.setOnClickListener(new PrescriptionClickListener(this, 2));
    }
}
