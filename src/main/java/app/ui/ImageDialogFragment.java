/*
 * Shows a centred, non-cancelable dialog with a title taken from its arguments, a face-scan icon
 * loaded through Glide, and a close button that starts hidden until showCloseButton is called.
 * createBinding inflates image_dialog and checks four views, initView fills the title and the
 * image, and onStart sizes and centres the dialog window. showCloseButton reveals the close
 * control and makes it dismiss the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ImageDialogBinding;
import app.ui.base.BaseBindingFragment;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.R;

public final class ImageDialogFragment extends BaseBindingFragment<ImageDialogBinding> {
    public static final int DEFAULT_INT = 0;
    public GetProfileAction callback;

    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        // When there is no dialog the window stays null, and onStart changes nothing beyond the
        // super call.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gravity 17 is Gravity.CENTER. The width is 70% of the screen width, truncated, e.g. 1080
            // gives 756. ColorDrawable(0) is fully transparent, so the window adds no background
            // of its own.
            attributes.gravity = 17;
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.7d);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(R.layout.image_dialog, viewGroup, false);
        // i holds the ID being checked, so the exception names the first missing view, in the
        // order closeButton, clock1, imageView, titleView. clock1 must exist but is not passed to
        // the binding.
        int i = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (imageView != null) {
            i = R.id.clock1;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.clock1)) != null) {
                i = R.id.imageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                if (imageView2 != null) {
                    i = R.id.titleView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
                    if (textView != null) {
                        return new ImageDialogBinding((ConstraintLayout) inflate, imageView, imageView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(View view) {
        // Back presses do not dismiss this dialog; showCloseButton adds an explicit way to close
        // it.
        setCancelable(false);
        // Without arguments the title keeps its layout text; a bundle that lacks KEY_TITLE passes
        // null to setText, which clears the title.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            ((ImageDialogBinding) getBinding()).titleView.setText(bundle.getString("KEY_TITLE"));
        }
        // The face-scan drawable is requested at a size of 48 dp in both directions.
        RequestBuilder request = Glide.with(((ImageDialogBinding) getBinding()).imageView).load(R.drawable.ic_face_scan).override(SizeUtils.dp2px(48.0f), SizeUtils.dp2px(48.0f));
        request.into(((ImageDialogBinding) getBinding()).imageView);
    }

    /**
     * Both lines read the binding, so this must run after the view has been created; the click
     * handler calls dismiss().
     */
    public final void showCloseButton() {
        ((ImageDialogBinding) getBinding()).closeButton.setVisibility(0);
        ((ImageDialogBinding) getBinding()).closeButton.setOnClickListener(v -> dismiss());
    }
}
