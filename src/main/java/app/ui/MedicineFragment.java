/*
 * Runs a medicine list screen whose rows each hold a name, a quantity field, and add, subtract and
 * remove buttons. onBindingInflated fills rows from AppGlobals.priceListJson and shows a count and
 * weight summary. onHiddenChanged appends a row built from AppGlobals.medicineJson each time the
 * screen is unhidden. Both paths record the row's displayed name in names. onResume registers a
 * global layout listener seeded by getKeyboardOffset, and onPause removes the instance held in
 * layoutListener.
 */
package app.ui;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.MedicineBinding;
import app.executor.DispatchRunnable;
import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.RequestAiMedicalRecord;
import com.ixnerix.yxt.bean.ResponseSearchMedical;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public final class MedicineFragment extends BaseFragment<MedicineBinding> {
    public static final int $stable;

    /**
     * Grows by one entry for each row this class inflates; a medicine added twice appears twice.
     */
    public final ArrayList names = new ArrayList<>();

    /**
     * Null until the first onResume; each onResume replaces it with a new instance.
     */
    public KeyboardVisibilityListener layoutListener;

    /**
     * Baseline, in pixels, of the bottom area hidden by system bars alone. It starts at 0, and
     * getKeyboardOffset updates it only when the hidden area fits within the bar heights.
     */
    public int keyboardHeight;

    static {
        $stable = 0;
    }

    // Adds the medicine chosen elsewhere as a new row when the fragment becomes visible.
    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Nothing is added when the screen is hidden or the stored JSON is empty; otherwise every
        // call appends one more row and one more name.
        if (z || TextUtils.isEmpty(AppGlobals.medicineJson)) {
            return;
        }
        // The stored JSON is read as one search result, which supplies the id and name for the new
        // row.
        ResponseSearchMedical.DataDTO dataDTO = GsonUtils.fromJson(AppGlobals.medicineJson, ResponseSearchMedical.DataDTO.class);

        LayoutInflater layoutInflater1 = getLayoutInflater();
        // Inflating against listView with attachToRoot false gives the row listView's layout
        // parameters; the row is attached only by the addView call below.
        View viewInflate = layoutInflater1.inflate(R.layout.view_medicine_item, ((MedicineBinding) this.binding).listView, false);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tvName);
        // The tag keeps the medicine id alongside the visible name.
        textView.setTag(dataDTO.getId());
        textView.setText(dataDTO.getName());
        ArrayList names = this.names;
        CharSequence title = textView.getText();
        names.add(title.toString());
        EditText editText = (EditText) viewInflate.findViewById(R.id.etQuantity);
        // A newly picked medicine starts at quantity 1, while rows from the price list start at
        // their stored weight.
        editText.setText("1");

        editText.setOnFocusChangeListener(new QuantityFocusListener(editText, 0));
        viewInflate.findViewById(R.id.tvAdd).setOnClickListener(new QuantityClickListener(editText, 0));
        viewInflate.findViewById(R.id.tvSubtract).setOnClickListener(new QuantityClickListener(editText, 1));
        // The remove listener receives the fragment, the name view and the whole row, so it can
        // reach this particular row and its name.
        viewInflate.findViewById(R.id.tvRemove).setOnClickListener(new RemoveClickListener(this, textView, viewInflate, 0));
        ((MedicineBinding) this.binding).listView.addView(viewInflate);
        ((MedicineBinding) this.binding).listView.post(new DispatchRunnable(this, editText, 24));
    }

    @Override
    public final void onPause() {
        // Removes the exact listener instance that onResume registered. If onResume runs again
        // first, layoutListener is replaced and the earlier instance stays registered.
        super.onPause();
        // This is the same root view used in onResume, so the removal targets the tree the
        // listener was added to.
        ViewTreeObserver viewTreeObserver = ((MedicineBinding) this.binding).rootView.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The current offset is wrapped in a one-element array so that whoever holds the array
        // shares a value that can change later, which a copied int would not allow. The call also
        // records the baseline in keyboardHeight when no keyboard is open.
        int[] lastOffset = {getKeyboardOffset()};
        this.layoutListener = new KeyboardVisibilityListener(this, lastOffset, 0);
        ViewTreeObserver viewTreeObserver = ((MedicineBinding) this.binding).rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup ViewGroup) {
        // The root must be a ConstraintLayout, because it is cast to one when the binding is
        // built.
        View viewInflate = getLayoutInflater().inflate(R.layout.medicine_fragment, ViewGroup, false);
        // i names the view under test so the exception reports the first missing ID; content_view
        // and recycler_view are checked but not kept in the binding.
        int i = R.id.bg_view;
        if (ViewBindings.findChildViewById(viewInflate, R.id.bg_view) != null) {
            i = R.id.close_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.close_view);
            if (imageView != null) {
                i = R.id.content_view;
                if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.content_view)) != null) {
                    i = R.id.group_view;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.group_view);
                    if (constraintLayout != null) {
                        i = R.id.list_view;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.list_view);
                        if (linearLayout != null) {
                            i = R.id.recycler_view;
                            if (((RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view)) != null) {
                                i = R.id.tcm_view;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.tcm_view);
                                if (scrollView != null) {
                                    i = R.id.tv_agency_patient;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_agency_patient);
                                    if (textView != null) {
                                        i = R.id.tv_immortal_prescription;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_immortal_prescription);
                                        if (textView2 != null) {
                                            i = R.id.tv_prescription;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_prescription);
                                            if (textView3 != null) {
                                                i = R.id.tv_remedial_program;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_remedial_program);
                                                if (textView4 != null) {
                                                    return new MedicineBinding((ConstraintLayout) viewInflate, imageView, constraintLayout, linearLayout, scrollView, textView, textView2, textView3, textView4);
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

    /**
     * Wires four buttons to one listener class, giving each this fragment and a distinct int, then
     * builds the rows from the price list.
     */
    @Override
    public final void onBindingInflated() {
        ((MedicineBinding) this.binding).closeView.setOnClickListener(new FragmentClickListener(this, 0));
        ((MedicineBinding) this.binding).tvAgencyPatient.setOnClickListener(new FragmentClickListener(this, 1));
        ((MedicineBinding) this.binding).tvPrescription.setOnClickListener(new FragmentClickListener(this, 2));
        ((MedicineBinding) this.binding).tvRemedialProgram.setOnClickListener(new FragmentClickListener(this, 3));
        // An empty price list leaves the screen with its buttons wired but with no rows and no
        // summary.
        if (AppGlobals.priceListJson.length() <= 0) {
            return;
        }
        // ListOfDataDtoType makes the parser return a list of RequestAiMedicalRecord.DataDTO
        // objects.
        Object fromJson = GsonUtils.fromJson(AppGlobals.priceListJson, new ListOfDataDtoType());
        final List medicines = (List) fromJson;
        // IntMapper with WeightGetter2 turns each entry into an int, and the ints are summed. With
        // mapped values 10, 15 and 5, the summary reads 处方已选择3味药，共30g.
        IntStream weights = medicines.stream().mapToInt(new IntMapper(0, WeightGetter2.WEIGHT_GETTER));
        int totalWeight = weights.sum();
        ((MedicineBinding) this.binding).tvImmortalPrescription.setText("处方已选择" + medicines.size() + "味药，共" + totalWeight + "g");
        for (RequestAiMedicalRecord.DataDTO dataDTO : (List<RequestAiMedicalRecord.DataDTO>) medicines) {
            LayoutInflater layoutInflater1 = getLayoutInflater();
            final View viewInflate = layoutInflater1.inflate(R.layout.view_medicine_item, ((MedicineBinding) this.binding).listView, false);
            TextView textView = (TextView) viewInflate.findViewById(R.id.tvName);
            textView.setText(dataDTO.getName());
            textView.setTag(dataDTO.getId());
            final ArrayList names = this.names;
            CharSequence title = textView.getText();
            names.add(title.toString());
            EditText editText = (EditText) viewInflate.findViewById(R.id.etQuantity);
            // Each row starts at the entry's weight, shown as text.
            editText.setText(String.valueOf(dataDTO.getWeight()));

            // These rows use the same listener classes as rows added in onHiddenChanged, but with
            // different int arguments, and no DispatchRunnable is posted for them.
            editText.setOnFocusChangeListener(new QuantityFocusListener(editText, 1));
            viewInflate.findViewById(R.id.tvAdd).setOnClickListener(new QuantityClickListener(editText, 2));
            viewInflate.findViewById(R.id.tvSubtract).setOnClickListener(new QuantityClickListener(editText, 3));
            viewInflate.findViewById(R.id.tvRemove).setOnClickListener(new RemoveClickListener(this, textView, viewInflate, 1));
            ((MedicineBinding) this.binding).listView.addView(viewInflate);
        }
    }

    /**
     * Returns how far the visible window frame is pushed up beyond the system bars,
     * remembering the bar-only height as the baseline.
     */
    public final int getKeyboardOffset() {
        View decorView = requireActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Pixels between the decor view's bottom and the visible frame's bottom, made
        // non-negative.
        int hiddenHeight = (int) Math.abs((double) (decorView.getBottom() - rect.bottom));
        int barHeight = ImmersionBar.getNavigationBarHeight(this);
        // Example: a decor bottom of 2400 and a visible bottom of 2274 give 126. With a status bar
        // of 72 and a navigation bar of 126 the limit is 198, so 126 is stored as the baseline and
        // 0 is returned. If the visible bottom later drops to 1400, the hidden area of 1000
        // exceeds 198 and 874 is returned.
        if (hiddenHeight <= ImmersionBar.getStatusBarHeight(this) + barHeight) {
            keyboardHeight = hiddenHeight;
            return 0;
        }
        // If a keyboard is already open on the first call, keyboardHeight is still 0 and the full
        // hidden height is returned.
        return hiddenHeight - keyboardHeight;
    }
}
