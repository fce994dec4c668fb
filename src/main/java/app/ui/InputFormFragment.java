/*
 * Runs a dialog form that cannot be cancelled, backed by an AuthViewModel created lazily.
 * createBinding inflates the layout and builds a FormBinding from four edit fields, an image and
 * four text views. onViewCreated and initView then attach FormClickListener instances with kinds 0
 * to 4 to those views, so the kind number is the only thing that tells the handlers apart.
 * initView also starts ObserveRefreshCoroutine in the lifecycle scope and restricts what editText3
 * accepts. Back presses and outside taps are disabled, so closing goes through dismiss(), as
 * closeDialog does.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.FormBinding;
import app.remote.AuthViewModel;
import app.ui.base.BaseBindingDialogFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InputFormFragment extends BaseBindingDialogFragment<FormBinding> {

    /**
     * The model is created on first getValue(), not in the constructor, through the three provider
     * objects passed to createViewModelLazy.
     */
    public final Lazy<AuthViewModel> viewModel;

    public InputFormFragment() {
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(23, this), new ViewModelStoreOwnerProvider(this, 26), new ViewModelProviderSource(24, this));
    }

    /**
     * Each view gets its own FormClickListener, and the listeners differ only in their kind
     * number; textView2 is put in the selected state before its listener is attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails at once on a null view, before any listener is set.
        Intrinsics.checkNotNullParameter(view, "view");

        ((FormBinding) getBinding()).imageView.setOnClickListener(new FormClickListener(this, 0));
        ((FormBinding) getBinding()).textView3.setOnClickListener(new FormClickListener(this, 1));
        ((FormBinding) getBinding()).textView2.setSelected(true);
        ((FormBinding) getBinding()).textView2.setOnClickListener(new FormClickListener(this, 2));
        ((FormBinding) getBinding()).textView.setOnClickListener(new FormClickListener(this, 3));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // With attachToRoot false the inflated view is returned unattached, and only its children
        // are searched below.
        View view = getLayoutInflater().inflate(2131558550, container, false);

        // id always holds the resource of the lookup in progress, so if any lookup returns null
        // the exception below names exactly that view.
        int id = 2131362062;

        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362062);
        if (editText != null) {
            id = 2131362063;

            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131362063);
            if (editText2 != null) {
                id = 2131362064;

                EditText editText3 = (EditText) ViewBindings.findChildViewById(view, 2131362064);
                if (editText3 != null) {
                    id = 2131362065;

                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, 2131362065);
                    if (editText4 != null) {
                        id = 2131362200;

                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362200);
                        if (imageView != null) {
                            id = 2131362239;

                            // The five LinearLayouts must exist for the binding to be built, but
                            // none of them is passed to FormBinding.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362239);
                            if (linearLayout != null) {
                                id = 2131362276;

                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362276);
                                if (linearLayout2 != null) {
                                    id = 2131362280;

                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362280);
                                    if (linearLayout3 != null) {
                                        id = 2131362289;

                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362289);
                                        if (linearLayout4 != null) {
                                            id = 2131362318;

                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362318);
                                            if (linearLayout5 != null) {
                                                id = 2131362820;

                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362820);
                                                if (textView != null) {
                                                    id = 2131362838;

                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362838);
                                                    if (textView2 != null) {
                                                        id = 2131362897;

                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362897);
                                                        if (textView3 != null) {
                                                            id = 2131362948;

                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362948);
                                                            if (textView4 != null) {
                                                                // The root is cast to ScrollView, so the layout's
                                                                // root element must be one. The argument order must
                                                                // match FormBinding's constructor: four edit texts,
                                                                // the image, then four text views.
                                                                return new FormBinding((ScrollView) view, editText, editText2, editText3, editText4, imageView, textView, textView2, textView3, textView4);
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
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView(View view) {
        // Back presses and taps outside the dialog no longer dismiss it.
        setCancelable(false);
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so it
        // does not outlive the dialog.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveRefreshCoroutineKt.ObserveRefreshCoroutine(this, continuation));
        FormBinding formBinding = (FormBinding) getBinding();
        // Filters run in array order: DigitsInputFilter(0) first, then the 12-character cap. The
        // cap keeps only what fits, so pasting 15 characters into an empty field leaves 12.
        InputFilter[] inputFilters = {new DigitsInputFilter(0), new InputFilter.LengthFilter(12)};

        // setFilters replaces any filters already on editText3 rather than adding to them.
        formBinding.editText3.setFilters(inputFilters);
        ((FormBinding) getBinding()).textView4.setOnClickListener(new FormClickListener(this, 4));
    }


    /**
     * Closes the form; UiEventHandler kind 22 calls it once the patient is created.
     */
    public final void closeDialog() {
        dismiss();
    }

    public static final int DEFAULT_VALUE2;

    static {
        DEFAULT_VALUE2 = 0;
    }
}
