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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.bean.ResponseCalculatePrice;
import com.ixnerix.yxt.bean.ResponsePatientList;

import app.remote.AuthViewModel;
import app.adapter.MedicalRecordAdapter;
import app.common.AdapterDataChangeObserver;
import app.databinding.PatientDietBinding;
import app.helper.ImageList;
import app.listener.FocusChangeListener;
import app.ui.base.BaseSwipeBackFragment;
import app.util.JsonUtils;

import java.util.List;

/**
 * Screen with a patient header and a two-column grid of herb entries. It reads its input from
 * static fields of com.bumptech.glide.d_2 (c, k, l and m), not from fragment arguments.
 */
public final class PatientDietFragment
extends BaseSwipeBackFragment<PatientDietBinding> {
    /**
     * Created once in the static initializer and shared by every instance of this fragment.
     */
    public static final ImageList helper;
    /**
     * Holds the property metadata for patientId. Index 0 is the one checked when patientIdState is
     * written.
     */
    public static final R4.e_2[] propertyDelegates;
    public MedicalRecordAdapter adapter;
    public ResponseCalculatePrice.DataDTO priceData;
    public AdapterDataChangeObserver adapterObserver;
    public final androidx.lifecycle.e0_2 viewModel;
    public final N4.a_2 patientIdState;
    /**
     * Baseline gap, in pixels, between the decor view's bottom and the visible frame when no
     * keyboard is counted. It stays 0 until getKeyboardHeight first sees a gap at or under its
     * threshold.
     */
    public int lastKeyboardOffset;
    /**
     * The same instance must be passed to both add and remove, because the view tree observer
     * matches listeners by identity.
     */
    public KeyboardVisibilityListener layoutListener;

    public PatientDietFragment() {
        // Binds viewModel to AuthViewModel. The two ViewModelOwnerFunction arguments differ only
        // in their leading code.
        this.viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelOwnerFunction(11, this), new ViewModelStoreOwnerProvider(this, 20), new ViewModelOwnerFunction(12, this));
        this.patientIdState = new N4.a_2();
    }

    @Override
    public final void I() {
        super.I();
        // adapter stays null if the binding was never inflated. In that case nothing was
        // registered and there is nothing to undo.
        MedicalRecordAdapter a = this.adapter;
        if (a != null) {
            AdapterDataChangeObserver observer = this.adapterObserver;
            // adapter and adapterObserver are assigned together in onBindingInflated, so a set
            // adapter with no observer means that pairing was broken.
            if (observer == null) {
                O1.L_2.q("observer");
                throw null;
            }
            // Undoes the registration made in onBindingInflated, so the observer built with this
            // fragment stops getting adapter events.
            a.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public final void L(boolean isVisibleToUser) {
        super.L(isVisibleToUser);
        // Work happens only on the transition to hidden. Becoming visible does nothing beyond the
        // superclass call.
        if (!isVisibleToUser) {
            // When T4.i_2.w is true for d_2.m, the list becomes B4.p_2.a, both summary views are
            // reset, and the JSON parse below is skipped.
            if (T4.i_2.w(com.bumptech.glide.d_2.m)) {
                MedicalRecordAdapter adapter = this.adapter;
                if (adapter == null) {
                    O1.L_2.q("adapter");
                    throw null;
                }
                adapter.b(B4.p_2.a);
                PatientDietBinding binding = (PatientDietBinding) this.binding;
                O1.L_2.d(binding);
                binding.tvHerbSummary.setText("");
                PatientDietBinding binding2 = (PatientDietBinding) this.binding;
                O1.L_2.d(binding2);
                binding2.tvTotal.setText("0");
                return;
            }
            MedicalRecordListType listType = new MedicalRecordListType();
            // The element type of the parsed list is taken from MedicalRecordListType.
            Object obj = JsonUtils.fromJson(com.bumptech.glide.d_2.m, listType);
            O1.L_2.f(obj, "fromJson(...)");
            List data = (List)obj;
            MedicalRecordAdapter adapter2 = this.adapter;
            if (adapter2 == null) {
                O1.L_2.q("adapter");
                throw null;
            }
            adapter2.b(data);
            // Sums each entry's weight through WeightGetter. Entries of 10, 12 and 6 give 28, and
            // an empty list gives 0. tvTotal is not updated on this path.
            int totalWeight = data.stream().mapToInt(new IntMapper(1, WeightGetter.INSTANCE)).sum();
            PatientDietBinding binding3 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding3);
            // The summary holds the entry count, then fixed text, then the summed weight followed
            // by 'g'. For example, three entries totalling 28 put 3 first and 28g last.
            binding3.tvHerbSummary.setText(data.size() + "\u5473\uff0c\u5355\u5242\u91cf" + totalWeight + 'g');
            // Posted rather than run inline, so the refresh happens after the current message,
            // once the RecyclerView has had a chance to take the new data.
            this.scheduleLayoutRefresh();
        }
    }

    @Override
    public final void M() {
        super.M();
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        O1.L_2.d(binding);
        // Must remove the exact listener that N added. layoutListener keeps only the newest one,
        // so if N ran twice without this call, the earlier listener would stay attached.
        binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void N() {
        super.N();
        // Captures the keyboard height at registration time, held in a one-element array so the
        // value is passed by reference.
        final int[] downHeight = new int[]{this.getKeyboardHeight()};
        this.layoutListener = new KeyboardVisibilityListener(this, downHeight, 4);
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        O1.L_2.d(binding);
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final boolean isSwipeEnabled() {
        // Swipe-back is off for this screen.
        return false;
    }

    @Override
    public final F0.a_2 createBinding(ViewGroup container) {
        // Inflated without attaching to the container; the caller decides where the root goes.
        View view = this.q().inflate(2131558580, container, false);
        // id always holds the last id looked up, so the exception at the end names the first
        // required view that is absent.
        int id = 2131361846;
        // Some views are only checked for presence and never passed to the binding. Removing any
        // of them from the layout still makes inflation fail.
        if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, view) != null) {
            id = 2131362049;
            EditText editText = (EditText) com.bumptech.glide.c_2.u(2131362049, view);
            if (editText != null) {
                id = 2131362059;
                EditText editText2 = (EditText) com.bumptech.glide.c_2.u(2131362059, view);
                if (editText2 != null) {
                    id = 2131362190;
                    ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362190, view);
                    if (imageView != null) {
                        id = 2131362192;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.u(2131362192, view);
                        if (imageView2 != null) {
                            id = 2131362193;
                            ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.u(2131362193, view);
                            if (imageView3 != null) {
                                id = 2131362195;
                                ImageView imageView4 = (ImageView) com.bumptech.glide.c_2.u(2131362195, view);
                                if (imageView4 != null) {
                                    id = 2131362196;
                                    ImageView imageView5 = (ImageView) com.bumptech.glide.c_2.u(2131362196, view);
                                    if (imageView5 != null) {
                                        id = 2131362226;
                                        ImageView imageView6 = (ImageView) com.bumptech.glide.c_2.u(2131362226, view);
                                        if (imageView6 != null) {
                                            id = 2131362245;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362245, view);
                                            if (constraintLayout != null) {
                                                id = 2131362263;
                                                if ((LinearLayout) com.bumptech.glide.c_2.u(2131362263, view) != null) {
                                                    id = 2131362265;
                                                    if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131362265, view) != null) {
                                                        id = 2131362273;
                                                        if ((LinearLayout) com.bumptech.glide.c_2.u(2131362273, view) != null) {
                                                            id = 2131362274;
                                                            if ((LinearLayout) com.bumptech.glide.c_2.u(2131362274, view) != null) {
                                                                id = 2131362285;
                                                                if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131362285, view) != null) {
                                                                    id = 2131362292;
                                                                    if ((LinearLayout) com.bumptech.glide.c_2.u(2131362292, view) != null) {
                                                                        id = 2131362295;
                                                                        if ((ConstraintLayout) com.bumptech.glide.c_2.u(2131362295, view) != null) {
                                                                            id = 2131362309;
                                                                            View view2 = com.bumptech.glide.c_2.u(2131362309, view);
                                                                            if (view2 != null) {
                                                                                id = 2131362310;
                                                                                if ((LinearLayout) com.bumptech.glide.c_2.u(2131362310, view) != null) {
                                                                                    id = 2131362317;
                                                                                    if ((LinearLayout) com.bumptech.glide.c_2.u(2131362317, view) != null) {
                                                                                        id = 2131362569;
                                                                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, view);
                                                                                        if (recyclerView != null) {
                                                                                            id = 2131362602;
                                                                                            if ((ScrollView) com.bumptech.glide.c_2.u(2131362602, view) != null) {
                                                                                                id = 2131362643;
                                                                                                TextView textView = (TextView) com.bumptech.glide.c_2.u(2131362643, view);
                                                                                                if (textView != null) {
                                                                                                    id = 2131362644;
                                                                                                    TextView textView2 = (TextView) com.bumptech.glide.c_2.u(2131362644, view);
                                                                                                    if (textView2 != null) {
                                                                                                        id = 2131362742;
                                                                                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.u(2131362742, view);
                                                                                                        if (textView3 != null) {
                                                                                                            id = 2131362746;
                                                                                                            TextView textView4 = (TextView) com.bumptech.glide.c_2.u(2131362746, view);
                                                                                                            if (textView4 != null) {
                                                                                                                id = 2131362751;
                                                                                                                TextView textView5 = (TextView) com.bumptech.glide.c_2.u(2131362751, view);
                                                                                                                if (textView5 != null) {
                                                                                                                    id = 2131362752;
                                                                                                                    TextView textView6 = (TextView) com.bumptech.glide.c_2.u(2131362752, view);
                                                                                                                    if (textView6 != null) {
                                                                                                                        id = 2131362760;
                                                                                                                        TextView textView7 = (TextView) com.bumptech.glide.c_2.u(2131362760, view);
                                                                                                                        if (textView7 != null) {
                                                                                                                            id = 2131362761;
                                                                                                                            TextView textView8 = (TextView) com.bumptech.glide.c_2.u(2131362761, view);
                                                                                                                            if (textView8 != null) {
                                                                                                                                id = 2131362768;
                                                                                                                                TextView textView9 = (TextView) com.bumptech.glide.c_2.u(2131362768, view);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    id = 2131362777;
                                                                                                                                    TextView textView10 = (TextView) com.bumptech.glide.c_2.u(2131362777, view);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        id = 2131362798;
                                                                                                                                        TextView textView11 = (TextView) com.bumptech.glide.c_2.u(2131362798, view);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            id = 2131362842;
                                                                                                                                            TextView textView12 = (TextView) com.bumptech.glide.c_2.u(2131362842, view);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                id = 2131362844;
                                                                                                                                                TextView textView13 = (TextView) com.bumptech.glide.c_2.u(2131362844, view);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    id = 2131362920;
                                                                                                                                                    TextView textView14 = (TextView) com.bumptech.glide.c_2.u(2131362920, view);
                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                        id = 2131362940;
                                                                                                                                                        if ((TextView) com.bumptech.glide.c_2.u(2131362940, view) != null) {
                                                                                                                                                            id = 2131362947;
                                                                                                                                                            TextView textView15 = (TextView) com.bumptech.glide.c_2.u(2131362947, view);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                                                                // layout's root must be that type. Argument order
                                                                                                                                                                // must match the PatientDietBinding constructor.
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
        // Reached only when one of the lookups above returned null.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onBindingInflated() {
        // Starts FetchDataCoroutine for this fragment before any of the view wiring below.
        e2.a_2.P(V4.w_2.t(this), null, new FetchDataCoroutine(this, null), 3);
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        O1.L_2.d(binding);
        binding.ivBack.setOnClickListener(new PatientDietClickListener(this, 0));
        PatientDietBinding binding2 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding2);
        // The first tab starts out selected.
        binding2.tvTabFirst.setSelected(true);
        PatientDietBinding binding3 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding3);
        // The integer passed to each PatientDietClickListener selects its action. Codes 0 through
        // 9 each appear exactly once in this method.
        binding3.tvTabFirst.setOnClickListener(new PatientDietClickListener(this, 3));
        PatientDietBinding binding4 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding4);
        binding4.tvTabSecond.setOnClickListener(new PatientDietClickListener(this, 4));
        PatientDietBinding binding5 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding5);
        binding5.tvTabThird.setOnClickListener(new PatientDietClickListener(this, 5));
        PatientDietBinding binding6 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding6);
        binding6.tvTabFourth.setOnClickListener(new PatientDietClickListener(this, 6));
        PatientDietBinding binding7 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding7);
        binding7.tvTabFifth.setOnClickListener(new PatientDietClickListener(this, 7));
        PatientDietBinding binding8 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding8);
        // The leading code passed to FocusChangeListener and the trailing one passed to
        // SearchEditorActionListener select the behaviour inside those classes.
        binding8.etSearch.setOnFocusChangeListener(new FocusChangeListener(2, this));
        PatientDietBinding binding9 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding9);
        binding9.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        PatientDietBinding binding10 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding10);
        binding10.ivAddHerb.setOnClickListener(new PatientDietClickListener(this, 8));
        PatientDietBinding binding11 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding11);
        binding11.ivClearSearch.setOnClickListener(new PatientDietClickListener(this, 9));
        PatientDietBinding binding12 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding12);
        binding12.tvClearAll.setOnClickListener(new PatientDietClickListener(this, 1));
        PatientDietBinding binding13 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding13);
        binding13.tvConfirm.setOnClickListener(new PatientDietClickListener(this, 2));
        PatientDietBinding binding14 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding14);
        // Starts in the zero state, with no entries and 0 g, until a list is loaded.
        binding14.tvHerbSummary.setText("0\u5473\uff0c\u5355\u5242\u91cf0g");
        // The patient is parsed from the JSON string in d_2.c. getId is unboxed just below, so a
        // patient without an id ends here with a NullPointerException.
        ResponsePatientList.DataDTOX.DataDTO patient = (ResponsePatientList.DataDTOX.DataDTO)JsonUtils.parseObject(ResponsePatientList.DataDTOX.DataDTO.class, com.bumptech.glide.d_2.c);
        Integer id = patient.getId();
        O1.L_2.f(id, "getId(...)");
        int n = (int)id;
        // Writes patientId through its delegate: the property metadata is checked, then the value
        // is stored in patientIdState.a.
        R4.e_2 kProperty = PatientDietFragment.propertyDelegates[0];
        Integer value = n;
        N4.a_2 patientIdState = this.patientIdState;
        O1.L_2.g(kProperty, "property");
        patientIdState.a = value;
        PatientDietBinding binding15 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding15);
        com.bumptech.glide.o_2 o_2 = com.bumptech.glide.b_2.e(binding15.ivAvatar);
        // #CCCCCC parses to an opaque grey, which is wrapped in a ColorDrawable for the avatar
        // request.
        int backgroundColor = Color.parseColor("#CCCCCC");
        com.bumptech.glide.m_2 builder = (com.bumptech.glide.m_2)((com.bumptech.glide.m_2)o_2.r(new ColorDrawable(backgroundColor)).d());
        PatientDietBinding binding16 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding16);
        builder.I(binding16.ivAvatar);
        PatientDietBinding binding17 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding17);
        TextView textView = binding17.tvAvatarInitial;
        String name = patient.getName();
        String text = "";
        // The initial is the first character of the name. It stays empty when the name is null or
        // when T4.i_2.w returns true for it.
        if (name != null && !T4.i_2.w(name)) {
            String name2 = patient.getName();
            O1.L_2.f(name2, "getName(...)");
            text = name2.substring(0, 1);
            O1.L_2.f(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        textView.setText((CharSequence)text);
        PatientDietBinding binding18 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding18);
        binding18.tvName.setText((CharSequence)patient.getName());
        Integer gender = patient.getSex();
        // Only a sex value of 1 picks the second label; null, 0 or any other value picks the
        // first.
        String string = gender == null || ((int)gender) != 1 ? "\u5973" : "\u7537";
        PatientDietBinding binding19 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding19);
        // The age is concatenated as returned, so a null age prints as "null".
        binding19.tvGenderAge.setText((CharSequence)("\uff08" + string + ' ' + patient.getAge() + "\u5c81\uff09"));
        // When T4.i_2.w is true for d_2.k, the diagnosis text, its icon, the hint and the taboo
        // line are all set to View.GONE (8). The taboo check below can still set text on that
        // hidden view.
        if (T4.i_2.w(com.bumptech.glide.d_2.k)) {
            PatientDietBinding binding20 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding20);
            binding20.tvDiagnosis.setVisibility(8);
            PatientDietBinding binding21 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding21);
            binding21.ivDiagnosis.setVisibility(8);
            PatientDietBinding binding22 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding22);
            binding22.tvDiagnosisHint.setVisibility(8);
            PatientDietBinding binding23 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding23);
            binding23.tvTaboo.setVisibility(8);
        } else {
            PatientDietBinding binding24 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding24);
            binding24.tvDiagnosis.setText((CharSequence)("\u8bca\u65ad\n".concat(com.bumptech.glide.d_2.k)));
        }
        // Taboo text is set only when d_2.l is non-empty. Otherwise the view keeps whatever text
        // the layout gives it.
        if (com.bumptech.glide.d_2.l.length() > 0) {
            PatientDietBinding binding25 = (PatientDietBinding) this.binding;
            O1.L_2.d(binding25);
            binding25.tvTaboo.setText((CharSequence)("\u7981\u5fcc\uff1a".concat(com.bumptech.glide.d_2.l)));
        }
        this.X();
        // Two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        PatientDietBinding binding26 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding26);
        binding26.rvHerbs.setLayoutManager(layoutManager);
        this.adapter = new MedicalRecordAdapter();
        // The observer is registered before the adapter is attached to the RecyclerView, so it
        // sees every change from the first data load on.
        this.adapterObserver = new AdapterDataChangeObserver(2, this);
        MedicalRecordAdapter adapter = this.adapter;
        adapter.registerAdapterDataObserver(this.adapterObserver);
        PatientDietBinding binding27 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding27);
        // Nested scrolling is off, so the list takes no part in nested scroll dispatch with its
        // parents.
        binding27.rvHerbs.setNestedScrollingEnabled(false);
        PatientDietBinding binding28 = (PatientDietBinding) this.binding;
        O1.L_2.d(binding28);
        RecyclerView recyclerView = binding28.rvHerbs;
        MedicalRecordAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            O1.L_2.q("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
    }

    public final int getKeyboardHeight() {
        View rootView = this.V().getWindow().getDecorView();
        O1.L_2.f(rootView, "getDecorView(...)");
        Rect visibleDisplayFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // Gap between the decor view's bottom and the visible frame's bottom. Math.abs keeps it
        // non-negative.
        int keyboardHeight = (int)Math.abs((double)(rootView.getBottom() - visibleDisplayFrame.bottom));
        // A gap no larger than f_2.d plus f_2.e counts as no keyboard and becomes the new
        // baseline. A larger gap is reduced by that baseline: with a baseline of 126 and a gap of
        // 900, the result is 774.
        if (keyboardHeight <= com.gyf.immersionbar.f_2.d(this) + com.gyf.immersionbar.f_2.e(this)) {
            this.lastKeyboardOffset = keyboardHeight;
            keyboardHeight = 0;
        } else {
            keyboardHeight -= this.lastKeyboardOffset;
        }
        return keyboardHeight;
    }

    /**
     * Runs PrescriptionRefreshRunnable through rvHerbs's message queue after the current message.
     * The binding must be present when this is called.
     */
    public final void scheduleLayoutRefresh() {
        PatientDietBinding binding = (PatientDietBinding) this.binding;
        O1.L_2.d(binding);
        binding.rvHerbs.post(new PrescriptionRefreshRunnable(this, 0));
    }

    static {
        M4.k_2 patientIdProperty = new M4.k_2(PatientDietFragment.class, "patientId", "getPatientId()I");
        M4.r_2.a.getClass();
        propertyDelegates = new R4.e_2[]{patientIdProperty};
        helper = new ImageList();
    }
}
