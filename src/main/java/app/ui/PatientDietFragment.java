/*
 * Shows one patient's header and a two-column grid of herb entries, with a count and weight
 * summary. onBindingInflated fills the header from AppGlobals, starts fetchPatientData, wires the
 * tab, button, focus and editor listeners, and creates the adapter and its insert observer. When
 * the screen is shown again, onHiddenChanged reloads the grid from AppGlobals.priceListJson. Grid
 * reloads, inserts and focus loss each post a PrescriptionRefreshRunnable on rvHerbs instead of
 * refreshing inline. onResume and onPause attach and detach a keyboard layout listener in pairs,
 * and getKeyboardHeight keeps a baseline in lastKeyboardOffset between calls.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseCalculatePrice;
import com.ixnerix.yxt.bean.ResponsePatientList;

import app.remote.AuthViewModel;
import app.adapter.MedicalRecordAdapter;
import app.databinding.PatientDietBinding;
import app.ui.base.BaseSwipeBackFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Screen with a patient header and a two-column grid of herb entries. It reads its input from
 * static fields of AppGlobals (patient, diagnosis, taboo and medicine list), not from fragment
 * arguments.
 */
public final class PatientDietFragment
extends BaseSwipeBackFragment<PatientDietBinding> {
    /**
     * Holds the property metadata for patientId, built once in the static block. Index 0 is handed
     * to patientIdState.setValue, so the delegate receives the property it is writing.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Created in onBindingInflated. If it is still null, onHiddenChanged throws an
     * uninitialized-property exception, while onDestroyView skips the unregister without error.
     */
    public MedicalRecordAdapter adapter;
    public ResponseCalculatePrice.DataDTO priceData;
    /**
     * Registered on the adapter in onBindingInflated and removed in onDestroyView. It posts a
     * refresh on rvHerbs after every item insert.
     */
    public RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * Only the factory is stored here. The AuthViewModel itself is created on the first
     * viewModel.getValue() call, using the owner and store functions passed in the constructor.
     */
    public final Lazy<AuthViewModel> viewModel;
    /**
     * A Delegates.notNull holder for patientId. Reading it before onBindingInflated writes it
     * throws IllegalStateException.
     */
    public final ReadWriteProperty patientIdState;
    /**
     * The gap that getKeyboardHeight records when no keyboard is counted; later, larger gaps are
     * reduced by it. It starts at 0, so a keyboard already open at the first measurement is
     * reported at its full gap.
     */
    public int lastKeyboardOffset;
    /**
     * The listener added by the latest onResume, kept so that onPause removes that same instance.
     */
    public KeyboardVisibilityListener layoutListener;

    /**
     * Only sets up the lazy view model and the delegate holder. Views, adapter and observer exist
     * only after onBindingInflated runs.
     */
    public PatientDietFragment() {
        // The trailing codes 11, 20 and 12 select the behaviour inside each helper class. The view
        // model is built from them lazily, not here.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerFunction(11, this), new ViewModelStoreOwnerProvider(this, 20), new ViewModelOwnerFunction(12, this));
        this.patientIdState = Delegates.INSTANCE.notNull();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter field outlives the view, so the observer, which posts to rvHerbs through
        // this fragment's binding, is taken off here. If onBindingInflated never ran, adapter is
        // null and nothing is done.
        MedicalRecordAdapter a = this.adapter;
        if (a != null) {
            RecyclerView.AdapterDataObserver observer = this.adapterObserver;
            // onBindingInflated sets adapter and adapterObserver one right after the other, so a
            // non-null adapter with a null observer throws here.
            if (observer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            a.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Runs when a fragment transaction hides or shows this fragment. The shown branch needs both
     * the binding and the adapter from onBindingInflated.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Work happens only when the screen is shown again (back from the medicine list). Being
        // hidden does nothing beyond the superclass call.
        if (!hidden) {
            // When the medicine list JSON is blank, the list becomes empty, both summary views are
            // reset, and the JSON parse below is skipped.
            if (StringsKt.isBlank(AppGlobals.priceListJson)) {
                MedicalRecordAdapter adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Empties the grid. Because nothing is inserted, adapterObserver posts no refresh
                // for this change.
                adapter.submitList(CollectionsKt.emptyList());
                PatientDietBinding binding = (PatientDietBinding) this.binding;
                Intrinsics.checkNotNull(binding);
                // The summary becomes empty text and the total becomes 0. This differs from the
                // zero-count text that onBindingInflated writes.
                binding.tvHerbSummary.setText("");
                PatientDietBinding binding2 = (PatientDietBinding) this.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.tvTotal.setText("0");
                return;
            }
            // listType is given to Gson as the target type, so the parsed list's elements are
            // built as that type describes.
            MedicalRecordListType listType = new MedicalRecordListType();
            Object obj = GsonUtils.fromJson(AppGlobals.priceListJson, listType);
            // If the JSON text is the literal null, fromJson returns null and this check throws.
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
            List data = (List)obj;
            MedicalRecordAdapter adapter2 = this.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.submitList(data);
            // Adds up each entry's weight through WeightGetter, with IntMapper code 1 selecting
            // its behaviour. Entries of 10, 15 and 6 give 31, and the summary becomes the count 3,
            // the fixed escaped label, 31 and g.
            int totalWeight = data.stream().mapToInt(new IntMapper(1, WeightGetter.INSTANCE)).sum();
            PatientDietBinding binding3 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding3);
            // Only tvHerbSummary is rewritten on this branch. tvTotal keeps whatever it last held,
            // which is 0 after a blank reload.
            binding3.tvHerbSummary.setText(data.size() + "\u5473\uff0c\u5355\u5242\u91cf" + totalWeight + 'g');
            // Posted only on the parse branch. The blank branch returns earlier and schedules
            // nothing.
            this.scheduleLayoutRefresh();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Must remove the exact listener that onResume added. layoutListener keeps only the newest
        // one, so if onResume ran twice without this call, the earlier listener would stay
        // attached.
        binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Measured before the listener exists. The result is 0 when only the system bars take
        // space, and that call also resets lastKeyboardOffset. It is wrapped in a one-element
        // array, a mutable holder that is passed to the listener.
        final int[] downHeight = new int[]{this.getKeyboardHeight()};
        // Code 4 selects the listener's behaviour. A fresh instance is made on each resume and
        // replaces the previous reference.
        this.layoutListener = new KeyboardVisibilityListener(this, downHeight, 4);
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Global layout callbacks fire after each layout pass of the root's view tree until
        // onPause removes the listener.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    /**
     * Always false, so whatever the base class gates on this method stays off for this screen.
     */
    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Inflates the layout and checks each required child in a fixed order. id always holds the
     * view currently being checked, so the exception names the first missing one. Several
     * containers are checked only for presence. Only the views passed to PatientDietBinding's
     * constructor stay reachable.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // attachToRoot is false. container only supplies layout parameters, and the view is not
        // added to it here.
        View view = this.getLayoutInflater().inflate(2131558580, container, false);
        int id = 2131361846;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
            id = 2131362049;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362049);
            if (editText != null) {
                id = 2131362059;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131362059);
                if (editText2 != null) {
                    id = 2131362190;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362190);
                    if (imageView != null) {
                        id = 2131362192;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362192);
                        if (imageView2 != null) {
                            id = 2131362193;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362193);
                            if (imageView3 != null) {
                                id = 2131362195;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362195);
                                if (imageView4 != null) {
                                    id = 2131362196;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
                                    if (imageView5 != null) {
                                        id = 2131362226;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, 2131362226);
                                        if (imageView6 != null) {
                                            id = 2131362245;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362245);
                                            if (constraintLayout != null) {
                                                id = 2131362263;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362263) != null) {
                                                    id = 2131362265;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362265) != null) {
                                                        id = 2131362273;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362273) != null) {
                                                            id = 2131362274;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362274) != null) {
                                                                id = 2131362285;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362285) != null) {
                                                                    id = 2131362292;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362292) != null) {
                                                                        id = 2131362295;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362295) != null) {
                                                                            id = 2131362309;
                                                                            // Fetched as a plain View, because the binding takes
                                                                            // it without a narrower type.
                                                                            View view2 = ViewBindings.findChildViewById(view, 2131362309);
                                                                            if (view2 != null) {
                                                                                id = 2131362310;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362310) != null) {
                                                                                    id = 2131362317;
                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362317) != null) {
                                                                                        id = 2131362569;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362569);
                                                                                        if (recyclerView != null) {
                                                                                            id = 2131362602;
                                                                                            if ((ScrollView) ViewBindings.findChildViewById(view, 2131362602) != null) {
                                                                                                id = 2131362643;
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362643);
                                                                                                if (textView != null) {
                                                                                                    id = 2131362644;
                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362644);
                                                                                                    if (textView2 != null) {
                                                                                                        id = 2131362742;
                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362742);
                                                                                                        if (textView3 != null) {
                                                                                                            id = 2131362746;
                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362746);
                                                                                                            if (textView4 != null) {
                                                                                                                id = 2131362751;
                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362751);
                                                                                                                if (textView5 != null) {
                                                                                                                    id = 2131362752;
                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362752);
                                                                                                                    if (textView6 != null) {
                                                                                                                        id = 2131362760;
                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362760);
                                                                                                                        if (textView7 != null) {
                                                                                                                            id = 2131362761;
                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362761);
                                                                                                                            if (textView8 != null) {
                                                                                                                                id = 2131362768;
                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362768);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    id = 2131362777;
                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131362777);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        id = 2131362798;
                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131362798);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            id = 2131362842;
                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131362842);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                id = 2131362844;
                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131362844);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    id = 2131362920;
                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131362920);
                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                        id = 2131362940;
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362940) != null) {
                                                                                                                                                            id = 2131362947;
                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, 2131362947);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                // The argument order must match PatientDietBinding's
                                                                                                                                                                // constructor. The root is cast to ConstraintLayout,
                                                                                                                                                                // so a different root type throws
                                                                                                                                                                // ClassCastException.
                                                                                                                                                                return new PatientDietBinding((ConstraintLayout)view, editText, editText2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, constraintLayout, view2, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
        // Reached when any lookup returns null. getResourceName turns the numeric id into its
        // resource name for the message.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onBindingInflated() {
        // fetchPatientData runs in the fragment's lifecycle scope. It is started at once with
        // CoroutineStart.DEFAULT and is cancelled when that lifecycle is destroyed. It is launched
        // before the adapter below exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchDataCoroutineKt.fetchPatientData(this, continuation));
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Each PrescriptionClickListener2 code selects an action inside that class: 0 for ivBack,
        // 3 to 7 for the five tabs in order, 8 for ivAddHerb, 9 for ivClearSearch, 1 for
        // tvClearAll and 2 for tvConfirm.
        binding.ivBack.setOnClickListener(new PrescriptionClickListener2(this, 0));
        PatientDietBinding binding2 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        // The first tab starts selected. Nothing in this method sets the selected state of the
        // other tabs.
        binding2.tvTabFirst.setSelected(true);
        PatientDietBinding binding3 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvTabFirst.setOnClickListener(new PrescriptionClickListener2(this, 3));
        PatientDietBinding binding4 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.tvTabSecond.setOnClickListener(new PrescriptionClickListener2(this, 4));
        PatientDietBinding binding5 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.tvTabThird.setOnClickListener(new PrescriptionClickListener2(this, 5));
        PatientDietBinding binding6 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.tvTabFourth.setOnClickListener(new PrescriptionClickListener2(this, 6));
        PatientDietBinding binding7 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.tvTabFifth.setOnClickListener(new PrescriptionClickListener2(this, 7));
        PatientDietBinding binding8 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding8);
        // The trailing code passed to SearchEditorActionListener selects the behaviour inside that
        // class. On losing focus a blank or zero count becomes 1 and the price is recalculated.
        binding8.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                EditText countInput = ((PatientDietBinding) this.binding).input;
                String count = countInput.getText().toString();
                // isBlank is checked first, so an empty field never reaches parseInt. Text such as
                // 0 or 00 parses to zero and is replaced with 1.
                if (StringsKt.isBlank(count) || Integer.parseInt(count) == 0) {
                    countInput.setText("1");
                }
                // The refresh is posted on every focus loss, whether or not the count was changed.
                this.scheduleLayoutRefresh();
            }
        });
        PatientDietBinding binding9 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding9);
        binding9.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        PatientDietBinding binding10 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding10);
        binding10.ivAddHerb.setOnClickListener(new PrescriptionClickListener2(this, 8));
        PatientDietBinding binding11 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding11);
        binding11.ivClearSearch.setOnClickListener(new PrescriptionClickListener2(this, 9));
        PatientDietBinding binding12 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding12);
        binding12.tvClearAll.setOnClickListener(new PrescriptionClickListener2(this, 1));
        PatientDietBinding binding13 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding13);
        binding13.tvConfirm.setOnClickListener(new PrescriptionClickListener2(this, 2));
        PatientDietBinding binding14 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding14);
        // Starts at zero entries and 0 g, in the same format onHiddenChanged writes, until a list
        // is loaded.
        binding14.tvHerbSummary.setText("0\u5473\uff0c\u5355\u5242\u91cf0g");
        // The patient is parsed from the JSON string in AppGlobals.patientJson. getId is unboxed
        // just below, so a patient without an id ends here with a NullPointerException.
        ResponsePatientList.DataDTOX.DataDTO patient = GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);
        Integer id = patient.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        int n = (int)id;
        // Writes patientId through its delegate: the property metadata is checked, then the value
        // is stored in patientIdState.
        KProperty kProperty = PatientDietFragment.propertyDelegates[0];
        // Boxed because the delegate's setValue takes an Object.
        Integer value = n;
        ReadWriteProperty patientIdState = this.patientIdState;
        Intrinsics.checkNotNullParameter(kProperty, "property");
        patientIdState.setValue(this, kProperty, value);
        PatientDietBinding binding15 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding15);
        // Glide.with(view) ties the request to that view's lifecycle. The avatar is a gray disc
        // made by circleCrop on a flat ColorDrawable, and no image is loaded for the patient here.
        RequestManager requestManager = Glide.with(binding15.ivAvatar);
        int backgroundColor = Color.parseColor("#CCCCCC");
        RequestBuilder builder = requestManager.load(new ColorDrawable(backgroundColor)).circleCrop();
        PatientDietBinding binding16 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding16);
        builder.into(binding16.ivAvatar);
        PatientDietBinding binding17 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding17);
        // text starts empty and is replaced only when the name has content.
        TextView textView = binding17.tvAvatarInitial;
        String name = patient.getName();
        String text = "";
        // The initial is the first character of the name. It stays empty when the name is null or
        // blank.
        if (name != null && !StringsKt.isBlank(name)) {
            String name2 = patient.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            // substring(0, 1) takes a single UTF-16 unit from the start of the name.
            text = name2.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        textView.setText((CharSequence)text);
        PatientDietBinding binding18 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding18);
        // tvName gets the name unchanged. A null name leaves the view empty, because TextView
        // shows null as empty text.
        binding18.tvName.setText((CharSequence)patient.getName());
        Integer gender = patient.getSex();
        // A sex value of exactly 1 selects the label written last in this expression. A null value
        // or any other number selects the first one.
        String string = gender == null || ((int)gender) != 1 ? "\u5973" : "\u7537";
        PatientDietBinding binding19 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding19);
        // A null age is concatenated as the text null.
        binding19.tvGenderAge.setText((CharSequence)("\uff08" + string + ' ' + patient.getAge() + "\u5c81\uff09"));
        // When the diagnosis is blank, the diagnosis text, its icon, the hint and the taboo line
        // are all set to View.GONE (8). The taboo check below can still set text on that
        // hidden view.
        if (StringsKt.isBlank(AppGlobals.diagnosis)) {
            PatientDietBinding binding20 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding20);
            binding20.tvDiagnosis.setVisibility(8);
            PatientDietBinding binding21 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding21);
            binding21.ivDiagnosis.setVisibility(8);
            PatientDietBinding binding22 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding22);
            binding22.tvDiagnosisHint.setVisibility(8);
            PatientDietBinding binding23 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding23);
            binding23.tvTaboo.setVisibility(8);
        } else {
            PatientDietBinding binding24 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding24);
            // The diagnosis goes on a new line after a fixed escaped label.
            binding24.tvDiagnosis.setText((CharSequence)("\u8bca\u65ad\n".concat(AppGlobals.diagnosis)));
        }
        // Taboo text is set only when AppGlobals.taboo is non-empty. Otherwise the view keeps
        // whatever text the layout gives it.
        if (AppGlobals.taboo.length() > 0) {
            PatientDietBinding binding25 = (PatientDietBinding) this.binding;
            Intrinsics.checkNotNull(binding25);
            binding25.tvTaboo.setText((CharSequence)("\u7981\u5fcc\uff1a".concat(AppGlobals.taboo)));
        }
        // With two columns, entries fill each row left to right, then continue on the next row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 2);
        PatientDietBinding binding26 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding26);
        binding26.rvHerbs.setLayoutManager(layoutManager);
        // A new adapter is made on every view creation. onDestroyView unregisters the observer
        // from the previous one.
        this.adapter = new MedicalRecordAdapter();
        // Only inserts are watched. Each insert posts refresh code 1 to rvHerbs's queue instead of
        // running inside the adapter callback. Changes and removals trigger nothing here.
        this.adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                ((PatientDietBinding) binding).rvHerbs.post(new PrescriptionRefreshRunnable(PatientDietFragment.this, 1));
            }
        };
        MedicalRecordAdapter adapter = this.adapter;
        // Registered before setAdapter, so inserts from the first list the adapter receives are
        // already observed.
        adapter.registerAdapterDataObserver(this.adapterObserver);
        PatientDietBinding binding27 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding27);
        // Nested scrolling is turned off, so the grid takes no part in nested scroll dispatch
        // inside the layout's ScrollView.
        binding27.rvHerbs.setNestedScrollingEnabled(false);
        PatientDietBinding binding28 = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding28);
        RecyclerView recyclerView = binding28.rvHerbs;
        MedicalRecordAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The grid has no adapter until this line.
        recyclerView.setAdapter(adapter2);
    }

    /**
     * Compares the decor view's bottom with the bottom of the window's visible frame. The gap
     * covers the system bars and any keyboard. The result also depends on lastKeyboardOffset from
     * earlier calls.
     */
    public final int getKeyboardHeight() {
        View rootView = this.requireActivity().getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
        Rect visibleDisplayFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // abs keeps the gap non-negative whichever edge is lower.
        int keyboardHeight = (int)Math.abs((double)(rootView.getBottom() - visibleDisplayFrame.bottom));
        // A gap no larger than the navigation bar plus the status bar counts as no keyboard and
        // becomes the new baseline. A larger gap is reduced by that baseline: with a baseline of 126 and a gap of
        // 900, the result is 774.
        if (keyboardHeight <= ImmersionBar.getNavigationBarHeight(this) + ImmersionBar.getStatusBarHeight(this)) {
            this.lastKeyboardOffset = keyboardHeight;
            keyboardHeight = 0;
        } else {
            keyboardHeight -= this.lastKeyboardOffset;
        }
        return keyboardHeight;
    }

    public final void scheduleLayoutRefresh() {
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Code 0 selects the refresh action. Posting defers it to rvHerbs's message queue until
        // the current callback returns. A live binding is needed: checkNotNull throws
        // NullPointerException once the view is gone.
        binding.rvHerbs.post(new PrescriptionRefreshRunnable(this, 0));
    }

    static {
        // Builds reflection metadata for the patientId property, whose getter returns int. The
        // notNull delegate receives it on each write.
        KProperty patientIdProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PatientDietFragment.class, "patientId", "getPatientId()I", 0));
        propertyDelegates = new KProperty[]{patientIdProperty};
    }
}
