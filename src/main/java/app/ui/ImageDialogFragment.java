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

import app.databinding.ImageDialogBinding;
import app.ui.base.BaseBindingFragment;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;
import com.ixnerix.yxt.R;

/**
 * Dialog-style fragment showing a title from its arguments and a fixed face-scan image.
 * closeButton is made visible and clickable only by showCloseButton().
 */
public final class ImageDialogFragment extends BaseBindingFragment<ImageDialogBinding> {
    public static final int DEFAULT_INT = 0;
    public GetProfileAction profileAction;

    @Override
    public final void P() {
        super.P();
        Window window;
        // With no dialog or no window there is nothing to size, so the layout step is skipped.
        Dialog dialog = this.p0;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gravity 17 is Gravity.CENTER. The width is 70% of e2.a_2.D(), truncated, e.g. 1080
            // gives 756. ColorDrawable(0) is fully transparent, so the window adds no background
            // of its own.
            attributes.gravity = 17;
            attributes.width = (int) (e2.a_2.D() * 0.7d);
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final F0.a_2 onCreateView(ViewGroup viewGroup) {
        View inflate = q().inflate(R.layout.image_dialog, viewGroup, false);
        int i = R.id.closeButton;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(R.id.closeButton, inflate);
        if (imageView != null) {
            // clock1 must be present even though the binding does not keep it. i again names the
            // first missing view.
            i = R.id.clock1;
            if (((ImageView) com.bumptech.glide.c_2.u(R.id.clock1, inflate)) != null) {
                i = R.id.imageView;
                ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.u(R.id.imageView, inflate);
                if (imageView2 != null) {
                    i = R.id.titleView;
                    TextView textView = (TextView) com.bumptech.glide.c_2.u(R.id.titleView, inflate);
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
        g0(false);
        BaseBundle bundle = this.g;
        // Without arguments the title keeps the layout's own text. A missing KEY_TITLE passes null
        // to setText.
        if (bundle != null) {
            ((ImageDialogBinding) getBinding()).titleView.setText(bundle.getString("KEY_TITLE"));
        }
        // The face-scan drawable is requested at a size of d_2.d(48.0f) in both directions.
        m_2 request = ((m_2) b_2.e(((ImageDialogBinding) getBinding()).imageView).t(R.drawable.ic_face_scan).r(d_2.d(48.0f), d_2.d(48.0f)));
        request.I(((ImageDialogBinding) getBinding()).imageView);
    }

    /**
     * Each call installs a new click listener, replacing any earlier one.
     */
    public final void showCloseButton() {
        ((ImageDialogBinding) getBinding()).closeButton.setVisibility(0);
        ((ImageDialogBinding) getBinding()).closeButton.setOnClickListener(new androidx.mediarouter.app.c_2(8, this));
    }
}
