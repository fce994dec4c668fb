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

import app.databinding.FormBinding;
import app.remote.AuthViewModel;
import app.ui.base.BaseBindingDialogFragment;

/**
 * Dialog form whose binding has a ScrollView root. The third text field is restricted to
 * DigitsInputFilter input of at most 12 characters.
 */
public final class InputFormFragment extends BaseBindingDialogFragment<FormBinding> {

    /**
     * Holds the AuthViewModel that the form works with. Reach the model through this holder.
     */
    public final androidx.lifecycle.e0_2 viewModel;

    public InputFormFragment() {
        // The kinds given to the source objects (23, 24 and 26) are passed as they stand. Keep
        // each number in its argument slot.
        viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelProviderSource(23, this), new ViewModelFactorySource(this, 26), new ViewModelProviderSource(24, this));
    }

    /**
     * Attaches FormClickListener kinds 0 to 3 here; kind 4 is attached in initView. A new listener
     * must not reuse one of these kinds. textView2 starts out selected.
     */
    @Override
    public final void R(View view, Bundle savedInstanceState) {
        O1.L_2.g(view, "view");

        ((FormBinding) getBinding()).imageView.setOnClickListener(new FormClickListener(this, 0));
        ((FormBinding) getBinding()).textView3.setOnClickListener(new FormClickListener(this, 1));
        ((FormBinding) getBinding()).textView2.setSelected(true);
        ((FormBinding) getBinding()).textView2.setOnClickListener(new FormClickListener(this, 2));
        ((FormBinding) getBinding()).textView.setOnClickListener(new FormClickListener(this, 3));
    }

    /**
     * Inflates the layout and looks up every required child view. The first lookup that returns
     * null aborts inflation and reports that view's ID.
     */
    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        View view = q().inflate(2131558550, container, false);

        // id always holds the ID being looked up, so the exception names the first view that is
        // absent. For example, if the ImageView is missing, id is 2131362200 when the throw runs.
        int id = 2131362062;

        EditText editText = (EditText) com.bumptech.glide.c_2.u(2131362062, view);
        if (editText != null) {
            id = 2131362063;

            EditText editText2 = (EditText) com.bumptech.glide.c_2.u(2131362063, view);
            if (editText2 != null) {
                id = 2131362064;

                EditText editText3 = (EditText) com.bumptech.glide.c_2.u(2131362064, view);
                if (editText3 != null) {
                    id = 2131362065;

                    EditText editText4 = (EditText) com.bumptech.glide.c_2.u(2131362065, view);
                    if (editText4 != null) {
                        id = 2131362200;

                        ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362200, view);
                        if (imageView != null) {
                            id = 2131362239;

                            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.u(2131362239, view);
                            if (linearLayout != null) {
                                id = 2131362276;

                                LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.u(2131362276, view);
                                if (linearLayout2 != null) {
                                    id = 2131362280;

                                    LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.u(2131362280, view);
                                    if (linearLayout3 != null) {
                                        id = 2131362289;

                                        LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.c_2.u(2131362289, view);
                                        if (linearLayout4 != null) {
                                            id = 2131362318;

                                            LinearLayout linearLayout5 = (LinearLayout) com.bumptech.glide.c_2.u(2131362318, view);
                                            if (linearLayout5 != null) {
                                                id = 2131362820;

                                                TextView textView = (TextView) com.bumptech.glide.c_2.u(2131362820, view);
                                                if (textView != null) {
                                                    id = 2131362838;

                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.u(2131362838, view);
                                                    if (textView2 != null) {
                                                        id = 2131362897;

                                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.u(2131362897, view);
                                                        if (textView3 != null) {
                                                            id = 2131362948;

                                                            TextView textView4 = (TextView) com.bumptech.glide.c_2.u(2131362948, view);
                                                            if (textView4 != null) {
                                                                // The five LinearLayouts must exist but are not
                                                                // passed to FormBinding. Removing one from the
                                                                // layout still makes inflation fail.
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

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs after the binding exists. It launches ObserveRefreshCoroutine and then sets up the
     * third field and the fourth label.
     */
    @Override
    public final void initView(View view) {
        g0(false);
        e2.a_2.P(V4.w_2.t(this), null, new ObserveRefreshCoroutine(this, null), 3);
        FormBinding formBinding = (FormBinding) getBinding();
        // Filters run in array order: digits first, then LengthFilter caps the text at 12
        // characters. Pasting 15 digits keeps only the first 12.
        InputFilter[] inputFilters = {new DigitsInputFilter(0), new InputFilter.LengthFilter(12)};

        // setFilters replaces every filter on editText3, including any maxLength set in the layout
        // XML.
        formBinding.editText3.setFilters(inputFilters);
        ((FormBinding) getBinding()).textView4.setOnClickListener(new FormClickListener(this, 4));
    }


    /**
     * Always 0; it is assigned in the static block below.
     */
    public static final int DEFAULT_VALUE2;

    static {
        DEFAULT_VALUE2 = 0;
    }
}
