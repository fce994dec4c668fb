/*
 * Builds the view binding for a card screen and then wires it up. createBinding inflates
 * card_fragment and confirms that each required child view exists. onBindingInflated reads the
 * binding as a CardBinding, makes the close image pop the fragment, and has Glide load a card
 * picture into the card image view. Only the two image views are kept in the binding; the other
 * views are checked for presence and then dropped.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.R;

import app.databinding.CardBinding;
import app.ui.base.BaseFragment;

public final class CardFragment extends BaseFragment<CardBinding> {
    public static final int $stable = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        // attachToRoot is false, so the parent supplies layout parameters but does not receive the
        // view; attaching the root is left to the caller.
        View viewInflate = getLayoutInflater().inflate(R.layout.card_fragment, ViewGroup, false);
        // i always holds the ID currently being checked, so a failed lookup makes the exception
        // below name the first missing view. For example, if bg_view and close_text exist but
        // close_view does not, the message names close_view.
        int i = R.id.bg_view;
        if (ViewBindings.findChildViewById(viewInflate, R.id.bg_view) != null) {
            i = R.id.close_text;
            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.close_text)) != null) {
                i = R.id.close_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.close_view);
                if (imageView != null) {
                    i = R.id.card_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.card_image);
                    if (imageView2 != null) {
                        i = R.id.linearLayout;
                        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout)) != null) {
                            i = R.id.linearLayout2;
                            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout2)) != null) {
                                i = R.id.linearLayout3;
                                if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout3)) != null) {
                                    i = R.id.textView5;
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView5)) != null) {
                                        i = R.id.textView6;
                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView6)) != null) {
                                            i = R.id.textView7;
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView7)) != null) {
                                                i = R.id.textView8;
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView8)) != null) {
                                                    i = R.id.textView9;
                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textView9)) != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top element must be one.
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
        ((CardBinding) this.binding).closeView.setOnClickListener(v -> pop());

        // override makes Glide decode at 400 by 222 dp converted to pixels instead of the bitmap's
        // full size. On a screen with density 2 that is about 800 by 444 pixels.
        RequestBuilder request = (RequestBuilder) Glide.with(((CardBinding) this.binding).cardImage).load(R.mipmap.card_vip).override(SizeUtils.dp2px(400.0f), SizeUtils.dp2px(222.0f));
        CardBinding cardBinding = (CardBinding) this.binding;
        // into starts the load, and the picture appears once Glide has finished decoding it.
        request.into(cardBinding.cardImage);
    }
}
