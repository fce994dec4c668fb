package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.divider.MaterialDivider;

import app.ui.base.BaseSwipeBackFragment;
import databinding.PhoneInputBinding;
import app.remote.AuthViewModel;

/**
 * Phone input screen with an agreement checkbox and text. Swipe-back is off for this screen.
 */
public final class AgreementFragment extends BaseSwipeBackFragment<PhoneInputBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts true and is set back to true whenever L is called with false.
     */
    public volatile boolean shouldReset = true;
    public final androidx.lifecycle.e0_2 viewModel$delegate = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class),
            new ViewModelProviderSource(9, this), new FollowAction(this, 19), new ViewModelProviderSource(10, this));

    @Override
    public final void L(boolean z) {
        super.L(z);
        if (!z) {
            this.shouldReset = true;
        }
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup viewGroup) {
        View inflate = q().inflate(2131558538, viewGroup, false);
        int i = 2131361927;
        Button button = (Button) com.bumptech.glide.c_2.u(i, inflate);
        if (button != null) {
            i = 2131361955;

            CheckBox checkBox = (CheckBox) com.bumptech.glide.c_2.u(i, inflate);
            if (checkBox != null) {
                i = 2131362014;

                MaterialDivider materialDivider = (MaterialDivider) com.bumptech.glide.c_2.u(i, inflate);
                if (materialDivider != null) {
                    i = 2131362067;

                    AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.c_2.u(i, inflate);
                    if (appCompatEditText != null) {
                        i = 2131362158;

                        Guideline guideline = (Guideline) com.bumptech.glide.c_2.u(i, inflate);
                        if (guideline != null) {
                            i = 2131362205;

                            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(i, inflate);
                            if (imageView != null) {
                                i = 2131362874;

                                TextView textView = (TextView) com.bumptech.glide.c_2.u(i, inflate);
                                if (textView != null) {
                                    i = 2131362914;

                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.u(i, inflate);
                                    if (textView2 != null) {
                                        i = 2131362933;

                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.u(i, inflate);
                                        if (textView3 != null) {
                                            // Only five of the nine looked-up views reach the
                                            // binding. The other four are still required, so a
                                            // layout without any of them throws.
                                            return new PhoneInputBinding((ConstraintLayout) inflate, button, checkBox, appCompatEditText, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        F0.a_2 viewBinding = this.binding;
        O1.L_2.d(viewBinding);

        // agreement text with two clickable document titles
        W0.p_2 spans = W0.p_2.f(((PhoneInputBinding) viewBinding).textView);
        // Three segments are added: plain lead-in text in #333333, then two titles wrapped in 《》
        // in a resource colour. Each segment gets an AgreementClickSpan with index 0, 1 or 2.
        // Every segment uses the same order of append, colour, then span; keep that order when
        // adding one.
        spans.a(t().getString(2131951914));
        spans.d = Color.parseColor("#333333");
        spans.c(new AgreementClickSpan(this, 0));

        spans.a("《" + t().getString(2131952169) + "》");
        spans.d = C.b_2.a(X(), 2131099677);
        spans.c(new AgreementClickSpan(this, 1));

        spans.a("《" + t().getString(2131952165) + "》");
        spans.d = C.b_2.a(X(), 2131099677);
        spans.c(new AgreementClickSpan(this, 2));

        // b() runs before the builder text is read and set on the view.
        spans.b();

        W0.l_2 builder = spans.s;
        TextView mView = spans.a;
        // The text is set only when the helper holds a view.
        if (mView != null) {
            mView.setText(builder);
        }
        spans.t = true;

        F0.a_2 viewBinding2 = this.binding;
        O1.L_2.d(viewBinding2);
        ((PhoneInputBinding) viewBinding2).textView.setHighlightColor(0);

        e2.a_2.P(V4.w_2.t(this), null, new AgreementLaunchBlock(this, null), 3);

        F0.a_2 viewBinding3 = this.binding;
        O1.L_2.d(viewBinding3);
        PhoneInputBinding phoneInputBinding = (PhoneInputBinding) viewBinding3;
        phoneInputBinding.button.setOnClickListener(new androidx.mediarouter.app.c_2(18, this));
    }
}
