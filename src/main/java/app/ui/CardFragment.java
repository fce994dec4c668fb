package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.ixnerix.yxt.R;

import app.databinding.CardBinding;
import app.ui.base.BaseFragment;
import app.viewbinding.ViewBinding;

public final class CardFragment extends BaseFragment<CardBinding> {
    public static final int $stable = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        View viewInflate = getLayoutInflater().inflate(R.layout.card_fragment, ViewGroup, false);
        // i is set before each lookup, so the exception names the first required view that came
        // back null. The order of the checks decides which ID is reported when several views are
        // missing.
        int i = R.id.bg_view;
        if (c_2.u(R.id.bg_view, viewInflate) != null) {
            i = R.id.close_text;
            if (((TextView) c_2.u(R.id.close_text, viewInflate)) != null) {
                i = R.id.close_view;
                ImageView imageView = (ImageView) c_2.u(R.id.close_view, viewInflate);
                if (imageView != null) {
                    i = R.id.card_image;
                    ImageView imageView2 = (ImageView) c_2.u(R.id.card_image, viewInflate);
                    if (imageView2 != null) {
                        i = R.id.linearLayout;
                        if (((LinearLayout) c_2.u(R.id.linearLayout, viewInflate)) != null) {
                            i = R.id.linearLayout2;
                            if (((LinearLayout) c_2.u(R.id.linearLayout2, viewInflate)) != null) {
                                i = R.id.linearLayout3;
                                if (((LinearLayout) c_2.u(R.id.linearLayout3, viewInflate)) != null) {
                                    i = R.id.textView5;
                                    if (((TextView) c_2.u(R.id.textView5, viewInflate)) != null) {
                                        i = R.id.textView6;
                                        if (((TextView) c_2.u(R.id.textView6, viewInflate)) != null) {
                                            i = R.id.textView7;
                                            if (((TextView) c_2.u(R.id.textView7, viewInflate)) != null) {
                                                i = R.id.textView8;
                                                if (((TextView) c_2.u(R.id.textView8, viewInflate)) != null) {
                                                    i = R.id.textView9;
                                                    if (((TextView) c_2.u(R.id.textView9, viewInflate)) != null) {
                                                        return new CardBinding((ConstraintLayout) viewInflate, imageView, imageView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindingInflated() {
        ((CardBinding) this.binding).closeView.setOnClickListener(new androidx.mediarouter.app.c_2(15, this));

        // The request for R.mipmap.card_vip is sized from the values 400 and 222 and stays unbound
        // until the next call.
        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(((CardBinding) this.binding).cardImage).t(R.mipmap.card_vip).r(com.bumptech.glide.d_2.d(400.0f), com.bumptech.glide.d_2.d(222.0f));
        CardBinding cardBinding = (CardBinding) this.binding;
        // The image is bound to cardImage only here, after the request has been fully configured.
        request.I(cardBinding.cardImage);
    }
}
