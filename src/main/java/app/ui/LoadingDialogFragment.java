/*
 * Shows a loading dialog that the user cannot cancel, centred on screen, with an animation and an
 * optional message. onCreate posts dismissRunnable on a main-thread handler to run after five
 * seconds, and onStop removes it, so that task runs only if the dialog has not stopped first.
 * initView reads the message from the TAG_LOADING_DIALOG argument and hides the text view when the
 * message is missing or empty.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnerix.yxt.R;

import app.ui.base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import backevent.TaskRunnable;
import bindings.LoadingDialogBinding;

public final class LoadingDialogFragment extends BaseBindingFragment<LoadingDialogBinding> {
    /**
     * Posted in onCreate and removed in onStop; nothing posts it again in a later onStart.
     */
    public final TaskRunnable dismissRunnable;
    public final Handler handler;
    public static final int DEFAULT_INT = 0;

    public LoadingDialogFragment() {
        super();
        // Bound to the main looper so the delayed task runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.dismissRunnable = new TaskRunnable(24, this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets style and theme.
        setStyle(0, 2132018344);
        // The 5000 ms delay counts from onCreate, not from when the dialog becomes visible.
        this.handler.postDelayed(this.dismissRunnable, 5000);
    }

    @Override
    public final void onStop() {
        this.handler.removeCallbacks(this.dismissRunnable);
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER, which centres the dialog window. The window is null when
            // getDialog returns null, and then the gravity is left alone.
            attributes.gravity = 17;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558526, viewGroup, false);
        int i2 = R.id.loadingIndicator;
        // The animation view only has to exist; the binding keeps just the root and messageText,
        // and a missing view throws an error that names its id.
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.loadingIndicator)) != null) {
            i2 = R.id.messageText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.messageText);
            if (textView != null) {
                return new LoadingDialogBinding((ConstraintLayout) inflate, textView);
            }
        } else {
            i2 = R.id.loadingIndicator;
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(View view) {
        // Back presses and outside touches do not dismiss the dialog, so it must be dismissed from
        // code.
        setCancelable(false);
        Bundle bundle = getArguments();
        String string = bundle != null ? bundle.getString("TAG_LOADING_DIALOG") : null;
        if (string == null) {
            string = "";
        }
        // Visibility 8 is GONE, so an absent or empty message takes no space; the 0 below is
        // VISIBLE.
        if (string.length() == 0) {
            ((LoadingDialogBinding) getBinding()).messageText.setVisibility(8);
            return;
        }
        ((LoadingDialogBinding) getBinding()).messageText.setVisibility(0);
        ((LoadingDialogBinding) getBinding()).messageText.setText(string);
    }
}
