/*
 * Runs the phone-number step of sign-in. createBinding inflates the layout and looks up each
 * required child view, throwing if any is missing. onBindingInflated then styles the agreement
 * text as three clickable spans and starts LoadFirstPageCoroutine in the lifecycle scope. It also
 * wires the button to send a VerifyCodeRequest to the lazily created AuthViewModel. A tap sends
 * the request only when the agreement box is ticked; otherwise a ConfirmDialogFragment appears,
 * and its LinkEntry listener holds this fragment and the phone text read at tap time. The
 * shouldReset flag is shared state between this class and code that reacts to a sent code.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.divider.MaterialDivider;

import app.ui.base.BaseSwipeBackFragment;
import app.databinding.PhoneInputBinding;
import app.remote.AuthViewModel;
import app.remote.VerifyCodeRequest;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AgreementFragment extends BaseSwipeBackFragment<PhoneInputBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts true and is set back to true whenever onHiddenChanged is called with false. While
     * true, a sent code opens the code screen (UiEventHandler kind 15).
     */
    public volatile boolean shouldReset = true;
    /**
     * The view model is built on the first getValue(). In this class that call happens only inside
     * the button handler, so nothing is created or looked up until the first tap with the box
     * ticked.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelProviderSource(9, this), new ViewModelStoreOwnerProvider(this, 19), new ViewModelProviderSource(10, this));

    /**
     * Only the false case, when the fragment is shown again, changes the flag. Hiding it leaves
     * shouldReset as it was.
     */
    @Override
    public final void onHiddenChanged(boolean z) {
        // The base class's handling runs before the flag is reset.
        super.onHiddenChanged(z);
        if (!z) {
            this.shouldReset = true;
        }
    }

    /**
     * Returns a fixed false for this screen, whatever the base class would otherwise return.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is not added to viewGroup here; it is only
        // returned inside the binding.
        View inflate = getLayoutInflater().inflate(2131558538, viewGroup, false);
        // i always holds the id of the view being looked up. It moves to the next id only after a
        // lookup succeeds, so on failure it still names the missing view.
        int i = 2131361927;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = 2131361955;

            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i);
            if (checkBox != null) {
                i = 2131362014;

                MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(inflate, i);
                if (materialDivider != null) {
                    i = 2131362067;

                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatEditText != null) {
                        i = 2131362158;

                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                        if (guideline != null) {
                            i = 2131362205;

                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView != null) {
                                i = 2131362874;

                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = 2131362914;

                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = 2131362933;

                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            // The binding is built from the root, button, check
                                            // box, edit text and first text view. The other
                                            // lookups only require those views to exist.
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
        // Reached as soon as any lookup returns null. getResourceName(i) turns the id still held
        // in i into a name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        // agreement text with two clickable document titles
        SpanUtils spans = SpanUtils.with(((PhoneInputBinding) viewBinding).textView);
        // Three segments are added: plain lead-in text in #333333, then two titles wrapped in 《》
        // in a resource colour. Each segment gets an AgreementLinkSpan with index 0, 1 or 2.
        // Every segment uses the same order of append, colour, then span; keep that order when
        // adding one.
        spans.append(getResources().getString(2131951914));
        spans.setForegroundColor(Color.parseColor("#333333"));
        spans.setClickSpan(new AgreementLinkSpan(this, 0));

        spans.append("《" + getResources().getString(2131952169) + "》");
        spans.setForegroundColor(ContextCompat.getColor(requireContext(), 2131099677));
        spans.setClickSpan(new AgreementLinkSpan(this, 1));

        spans.append("《" + getResources().getString(2131952165) + "》");
        spans.setForegroundColor(ContextCompat.getColor(requireContext(), 2131099677));
        spans.setClickSpan(new AgreementLinkSpan(this, 2));

        // create() sets the built text on the view.
        spans.create();

        // A highlight colour of 0 is fully transparent, so tapping a span shows no coloured
        // highlight behind it.
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((PhoneInputBinding) viewBinding2).textView.setHighlightColor(0);

        // Runs on each call of onBindingInflated. It is tied to the fragment's lifecycle scope, so
        // it is cancelled when that lifecycle is destroyed, not when the view alone is torn down.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstPageCoroutine(this));

        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        PhoneInputBinding phoneInputBinding = (PhoneInputBinding) viewBinding3;
        // Sends the code for the typed number once the agreement is accepted; otherwise the
        // agreement dialog asks for it first.
        phoneInputBinding.button.setOnClickListener(v -> {
            // The text is read when the button is tapped, not when the listener is set. It is
            // passed on untrimmed.
            String phone = String.valueOf(((PhoneInputBinding) this.binding).etPhone.getText());
            if (((PhoneInputBinding) this.binding).agreeCheckBox.isChecked()) {
                // With the box ticked, the number goes straight to the view model and no dialog is
                // shown.
                this.viewModel.getValue().dispatch(new VerifyCodeRequest(phone));
            } else {
                // Each unticked tap creates and shows a new dialog. The LinkEntry keeps the number
                // captured on this tap, so later edits to the field do not change what it holds.
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.listener = new LinkEntry(this, phone);
                // The dialog is shown on the child fragment manager under a fixed tag.
                dialog.show(getChildFragmentManager(), "TAG_AGREE_PROTOCOL_DIALOG");
            }
        });
    }
}
