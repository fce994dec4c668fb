/*
 * Confirmation dialog for the agreement step, built from a binding that holds the root card and
 * two controls. initView makes the dialog non-cancelable and gives the two controls
 * AgreeClickListener instances with actionIds 0 and 1, so the dialog can close only through those
 * handlers. The opener must set listener before a click, because both handlers read it at click
 * time. onStart centers the dialog window on a transparent background each time the fragment
 * starts.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ConfirmDialogBinding;
import app.ui.base.BaseBindingFragment;
import com.ixnerix.yxt.R;

public final class ConfirmDialogFragment extends BaseBindingFragment<ConfirmDialogBinding> {
    /**
     * Read by AgreeClickListener when a control is clicked; if it is null, both controls do
     * nothing.
     */
    public LinkEntry listener;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedStateHandle) {
        super.onCreate(savedStateHandle);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This is null when no dialog backs the fragment, and then no window styling is applied.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams attrs;
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Center the dialog on a transparent background
            if (window != null) {
                attrs = window.getAttributes();
                attrs.gravity = 17;
                // The changed attributes take effect only once they are written back to the
                // window.
                window.setAttributes(attrs);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void initView(View view) {
        // Back presses and touches outside no longer close the dialog.
        setCancelable(false);
        ConfirmDialogBinding viewBinding = (ConfirmDialogBinding) getBinding();
        AgreeClickListener agreeListener = new AgreeClickListener(this, 0);
        viewBinding.agreeButton.setOnClickListener(agreeListener);
        viewBinding = (ConfirmDialogBinding) getBinding();
        AgreeClickListener cancelListener = new AgreeClickListener(this, 1);
        viewBinding.cancelText.setOnClickListener(cancelListener);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.layout_load_phone_dialog, container, false);

        // id always holds the view being looked up, so a failed lookup names that view in the
        // exception. The two title views must be present but are not kept in the binding.
        int id = R.id.btn_cancel;
        Button agree = (Button)ViewBindings.findChildViewById(inflate, id);
        if (agree != null) {
            id = R.id.btn_confirm;
            TextView cancel = (TextView)ViewBindings.findChildViewById(inflate, id);
            if (cancel != null) {
                id = R.id.tv_title;

                if ((TextView)ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.tv_title_phone;

                    if ((TextView)ViewBindings.findChildViewById(inflate, id) != null) {
                        return new ConfirmDialogBinding((CardView)inflate, agree, cancel);
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
