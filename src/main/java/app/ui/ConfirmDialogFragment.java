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

import app.binding.BindingRoot;
import app.databinding.ConfirmDialogBinding;
import app.ui.base.BaseBindingFragment;

/**
 * Confirmation dialog whose buttons act on the LinkEntry held in listener.
 */
public final class ConfirmDialogFragment extends BaseBindingFragment<ConfirmDialogBinding> {
    /**
     * While null, both buttons do nothing.
     */
    public LinkEntry listener;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreated(Bundle savedStateHandle) {
        super.onCreated(savedStateHandle);
    }

    @Override
    public final void onResumeState() {
        // Only the flag is set here, and the base onResumeState does not run.
        superCalled = true;
    }

    @Override
    public final void onPauseState() {
        // As in onResumeState, only the flag is set.
        superCalled = true;
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        Dialog dialog = this.dialog;
        WindowManager.LayoutParams attrs;
        // Window styling is skipped when the dialog or its window is null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Center the dialog on a transparent background
            if (window != null) {
                attrs = window.getAttributes();
                attrs.gravity = 17;
                window.setAttributes(attrs);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    @Override
    public final void onStopped() {
        super.onStopped();
    }

    @Override
    public final void initView(View view) {
        setDismissible(false);
        ConfirmDialogBinding viewBinding = (ConfirmDialogBinding) getBinding();
        // agreeButton gets actionId 0. cancelText gets actionId 1, which AgreeClickListener treats
        // as close only.
        AgreeClickListener agreeListener = new AgreeClickListener(this, 0);
        viewBinding.agreeButton.setOnClickListener(agreeListener);
        viewBinding = (ConfirmDialogBinding) getBinding();
        AgreeClickListener cancelListener = new AgreeClickListener(this, 1);
        viewBinding.cancelText.setOnClickListener(cancelListener);
    }

    @Override
    public final BindingRoot createBinding(ViewGroup container) {
        View inflate = layoutInflater().inflate(R.layout.layout_load_phone_dialog, container, false);

        int id = R.id.btn_cancel;
        // The Button bound as agreeButton is looked up with R.id.btn_cancel. The TextView bound as
        // cancelText is looked up with R.id.btn_confirm.
        Button agree = (Button)com.bumptech.glide.c_2.u(id, inflate);
        if (agree != null) {
            id = R.id.btn_confirm;
            TextView cancel = (TextView)com.bumptech.glide.c_2.u(id, inflate);
            if (cancel != null) {
                id = R.id.tv_title;

                // Both title views are only checked for presence and are not kept in the binding.
                if ((TextView)com.bumptech.glide.c_2.u(id, inflate) != null) {
                    id = R.id.tv_title_phone;

                    if ((TextView)com.bumptech.glide.c_2.u(id, inflate) != null) {
                        return new ConfirmDialogBinding((CardView)inflate, agree, cancel);
                    }
                }
            }
        }

        // id names the first view whose lookup came back null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
