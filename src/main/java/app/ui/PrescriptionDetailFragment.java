package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MedicalRecordAdapter;
import app.base.BaseFragment;
import app.binding.Binding;
import app.client.CoroutineBuildersKt;
import app.databinding.FragmentPrescriptionDetailBinding;
import app.fragment.FragmentViewModels;
import app.lifecycle.LifecycleScopes;
import app.observer.ListChangeObserver;
import app.reflect.Reflections;
import app.remote.AuthViewModel;
import app.remote.RequestGetWritepSetting;
import app.remote.RequestSetWritepSetting2;
import app.remote.WritePrescriptionRequest;
import app.text.StringUtils2;
import app.util.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.ixnerix.yxt.bean.ResponseCalculatePrice;
import com.ixnerix.yxt.bean.ResponsePatientList;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a prescription summary built from static fields on d_2: patient JSON in c, medicine list
 * JSON in m, price JSON in p, diagnosis in k, advice in o and the signature image source in b.
 * These must be set before this fragment inflates. onDestroy clears them.
 */
public final class PrescriptionDetailFragment extends BaseFragment<FragmentPrescriptionDetailBinding> {

    /**
     * Assigned in onBindingInflated before observer. onDestroy expects both to be set once adapter
     * is non-null.
     */
    public MedicalRecordAdapter adapter;
    public ListChangeObserver observer;

    public Uri photoUri;
    /**
     * Resolved lazily. getValue() runs at each send, so the model is only built when the first
     * request goes out.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(this, Reflections.kotlinClass(AuthViewModel.class),
            new ViewModelOwnerSupplier(27, this),
            new ViewModelStoreOwnerProvider(this, 13),
            new ViewModelOwnerSupplier(28, this));


    /**
     * Request code 1 with a recorded photoUri deletes that content URI through the activity's
     * ContentResolver. The result code and intent are not checked, so the delete runs whether or
     * not the request succeeded. photoUri keeps its value afterwards.
     */
    @Override public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        if (i == 1 && this.photoUri != null) {
            requireActivity().getContentResolver().delete(this.photoUri, null, null);
        }


    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // adapter stays null if the view was never inflated, and then there is nothing to
        // unregister.
        if (this.adapter != null) {
            // An adapter set without an observer is reported as an uninitialized property, not
            // skipped.
            ListChangeObserver currentObserver = this.observer;
            if (currentObserver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            this.adapter.unregisterAdapterDataObserver(currentObserver);
        }

        // Resets the shared values this screen read, so the next instance does not show this
        // prescription. Every field goes back to an empty string except h, which is set to 0. This
        // runs after super.onDestroy() and after the observer is unregistered.
        d_2.b="";
        d_2.c="";
        d_2.d="";
        d_2.e="";
        d_2.f="";
        d_2.g="";
        d_2.h=0;
        d_2.i="";
        d_2.j="";
        d_2.k="";
        d_2.l="";
        d_2.m="";
        d_2.n="";
        d_2.o="";
        d_2.p="";

    }

    /**
     * Runs when the fragment is shown again (z false). A non-blank d_2.b means a signature is now
     * available. The label changes and the tap handler is removed, so the image is no longer
     * clickable. The image is then reloaded and the value is sent with RequestSetWritepSetting2. A
     * blank value leaves the views as they were.
     */
    @Override public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (!z && !StringUtils2.isBlank(
                d_2.b)) {
            ((FragmentPrescriptionDetailBinding) this.binding).tvSignatureLabel.setText("医生签名");

            ((FragmentPrescriptionDetailBinding) this.binding).ivSignature.setOnClickListener(null);

            // Same load and override size as in onBindingInflated, so both paths render the
            // signature alike.
            Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivSignature).load(
                    d_2.b).override(d_2.d(400),d_2.d(222)).into(((FragmentPrescriptionDetailBinding) this.binding).ivSignature);

            ((AuthViewModel) this.viewModel.getValue()).send(new RequestSetWritepSetting2(-1d, -1,
                    d_2.b));
        }
    }

    @Override public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Inflates the layout and looks up each view by ID in a fixed order. i always holds the ID
     * being checked, so the exception names the first view that is missing. Four ConstraintLayouts
     * and the last TextView are only checked for presence and are not passed to the binding. The
     * root view is cast to ConstraintLayout.
     */
    @Override public final Binding createBinding(ViewGroup viewGroup) {
        View inflate = getLayoutInflater().inflate(2131558582, viewGroup, false);
        int i = 2131361846;
        if ((ConstraintLayout) c_2.u(2131361846, inflate) != null) {
            i = 2131362195;
            ImageView imageView = (ImageView) c_2.u(2131362195, inflate);
            if (imageView != null) {
                i = 2131362196;
                ImageView imageView2 = (ImageView) c_2.u(2131362196, inflate);
                if (imageView2 != null) {
                    i = 2131362225;
                    ImageView imageView3 = (ImageView) c_2.u(2131362225, inflate);
                    if (imageView3 != null) {
                        i = 2131362245;
                        if ((ConstraintLayout) c_2.u(2131362245, inflate) != null) {
                            i = 2131362265;
                            if ((ConstraintLayout) c_2.u(2131362265, inflate) != null) {
                                i = 2131362285;
                                if ((ConstraintLayout) c_2.u(2131362285, inflate) != null) {
                                    i = 2131362569;
                                    RecyclerView recyclerView = (RecyclerView) c_2.u(2131362569,
                                            inflate);
                                    if (recyclerView != null) {
                                        i = 2131362602;
                                        ScrollView scrollView = (ScrollView) c_2.u(
                                                2131362602, inflate);
                                        if (scrollView != null) {
                                            i = 2131362742;
                                            TextView textView = (TextView) c_2.u(2131362742, inflate);
                                            if (textView != null) {
                                                i = 2131362747;
                                                TextView textView2 = (TextView) c_2.u(2131362747,
                                                        inflate);
                                                if (textView2 != null) {
                                                    i = 2131362757;
                                                    TextView textView3 = (TextView) c_2.u(2131362757,
                                                            inflate);
                                                    if (textView3 != null) {
                                                        i = 2131362768;
                                                        TextView textView4 = (TextView) c_2.u(
                                                                2131362768, inflate);
                                                        if (textView4 != null) {
                                                            i = 2131362780;
                                                            TextView textView5 = (TextView) c_2.u(
                                                                    2131362780, inflate);
                                                            if (textView5 != null) {
                                                                i = 2131362790;
                                                                TextView textView6 = (TextView) c_2.u(
                                                                        2131362790, inflate);
                                                                if (textView6 != null) {
                                                                    i = 2131362798;
                                                                    TextView textView7 = (TextView) c_2.u(
                                                                            2131362798, inflate);
                                                                    if (textView7 != null) {
                                                                        i = 2131362799;
                                                                        TextView textView8 = (TextView) c_2.u(
                                                                                2131362799,
                                                                                inflate);
                                                                        if (textView8 != null) {
                                                                            i = 2131362818;
                                                                            TextView textView9 = (TextView) c_2.u(
                                                                                    2131362818,
                                                                                    inflate);
                                                                            if (textView9 != null) {
                                                                                i = 2131362823;
                                                                                TextView textView10 = (TextView) c_2.u(
                                                                                        2131362823,
                                                                                        inflate);
                                                                                if (textView10 != null) {
                                                                                    i = 2131362833;
                                                                                    TextView textView11 = (TextView) c_2.u(
                                                                                            2131362833,
                                                                                            inflate);
                                                                                    if (textView11 != null) {
                                                                                        i = 2131362839;
                                                                                        TextView textView12 = (TextView) c_2.u(
                                                                                                2131362839,
                                                                                                inflate);
                                                                                        if (textView12 != null) {
                                                                                            i = 2131362840;
                                                                                            TextView textView13 = (TextView) c_2.u(
                                                                                                    2131362840,
                                                                                                    inflate);
                                                                                            if (textView13 != null) {
                                                                                                i = 2131362844;
                                                                                                TextView textView14 = (TextView) c_2.u(
                                                                                                        2131362844,
                                                                                                        inflate);
                                                                                                if (textView14 != null) {
                                                                                                    i = 2131362856;
                                                                                                    TextView textView15 = (TextView) c_2.u(
                                                                                                            2131362856,
                                                                                                            inflate);
                                                                                                    if (textView15 != null) {
                                                                                                        i = 2131362898;
                                                                                                        TextView textView16 = (TextView) c_2.u(
                                                                                                                2131362898,
                                                                                                                inflate);
                                                                                                        if (textView16 != null) {
                                                                                                            i = 2131362919;
                                                                                                            if ((TextView) c_2.u(
                                                                                                                    2131362919,
                                                                                                                    inflate) != null) {

                                                                                                                return new FragmentPrescriptionDetailBinding(
                                                                                                                        (ConstraintLayout) inflate,
                                                                                                                        imageView,
                                                                                                                        imageView2,
                                                                                                                        imageView3,
                                                                                                                        recyclerView,
                                                                                                                        scrollView,
                                                                                                                        textView,
                                                                                                                        textView2,
                                                                                                                        textView3,
                                                                                                                        textView4,
                                                                                                                        textView5,
                                                                                                                        textView6,
                                                                                                                        textView7,
                                                                                                                        textView8,
                                                                                                                        textView9,
                                                                                                                        textView10,
                                                                                                                        textView11,
                                                                                                                        textView12,
                                                                                                                        textView13,
                                                                                                                        textView14,
                                                                                                                        textView15,
                                                                                                                        textView16);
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
        // Reached only when a lookup returned null. getResourceName(i) turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }

    /**
     * The coroutine is launched first, and this method does not wait for it. The list observer is
     * registered before the first submitList, so it sees the initial list.
     */
    @Override public final void onBindingInflated() {

        CoroutineBuildersKt.launch(LifecycleScopes.of(this), null, new RunThirdRequestAction(this, null), 3);


        ((FragmentPrescriptionDetailBinding) this.binding).ivBack.setOnClickListener(new ShareImageClickListener(this, 0));

        ((FragmentPrescriptionDetailBinding) this.binding).tvEdit.setOnClickListener(new ShareImageClickListener(this, 1));

        ((FragmentPrescriptionDetailBinding) this.binding).tvSubmit.setOnClickListener(new ShareImageClickListener(this, 2));
        // The patient JSON in d_2.c must parse to a non-null object, because dataDTO is used below
        // without a check.
        ResponsePatientList.DataDTOX.DataDTO dataDTO = (ResponsePatientList.DataDTOX.DataDTO) JsonUtils.parseObject(
                ResponsePatientList.DataDTOX.DataDTO.class, d_2.c);

        // The avatar is a flat placeholder colour, and the patient's initial goes in
        // tvAvatarInitial.
        Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivAvatar).load(new ColorDrawable(Color.parseColor("#CCCCCC")))
                .d().into(((FragmentPrescriptionDetailBinding) this.binding).ivAvatar);

        // Only the first UTF-16 char of the name is shown. A null or blank name shows an empty
        // initial.
        String name = dataDTO.getName();
        String substring;
        if (name != null && !StringUtils2.isBlank(name)) {
            substring = dataDTO.getName().substring(0, 1);
        } else {
            substring = "";
        }
        ((FragmentPrescriptionDetailBinding) this.binding).tvAvatarInitial.setText(substring);
        ((FragmentPrescriptionDetailBinding) this.binding).tvName.setText(dataDTO.getName());
        // Only sex 1 shows as male. 0, any other value and null all show as female.
        Integer sex = dataDTO.getSex();
        if (sex == null || sex.intValue() != 1) {
            ((FragmentPrescriptionDetailBinding) this.binding).tvSex.setText("女");
            ((FragmentPrescriptionDetailBinding) this.binding).tvSex.setBackgroundColor(
                    Color.parseColor("#D431B8"));
        } else {
            ((FragmentPrescriptionDetailBinding) this.binding).tvSex.setText("男");
            ((FragmentPrescriptionDetailBinding) this.binding).tvSex.setBackgroundColor(
                    Color.parseColor("#2A82E4"));
        }
        ((FragmentPrescriptionDetailBinding) this.binding).tvAge.setText(dataDTO.getAge() + "岁");
        ((FragmentPrescriptionDetailBinding) this.binding).tvDate.setText(
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        // A blank diagnosis hides its view (8 is View.GONE). The advice is always shown, even when
        // d_2.o is blank, and then reads only its heading.
        if (StringUtils2.isBlank(d_2.k)) {
            ((FragmentPrescriptionDetailBinding) this.binding).tvDiagnosis.setVisibility(8);
        } else {
            ((FragmentPrescriptionDetailBinding) this.binding).tvDiagnosis.setText("诊断\n" + d_2.k);
        }
        ((FragmentPrescriptionDetailBinding) this.binding).tvAdvice.setText("医嘱\n" + d_2.o);


        // Medicines are laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setLayoutManager(gridLayoutManager);


        // A new adapter is made on each inflation. onDestroy unregisters from whichever adapter is
        // current.
        this.adapter = new MedicalRecordAdapter();
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setAdapter(this.adapter);
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setNestedScrollingEnabled(false);
        // d_2.m must be list JSON that parses to a non-null value, or the check below throws.
        MedicineListType listType = new MedicineListType();
        Object parsed = JsonUtils.fromJson(d_2.m, listType);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        List list = (List) parsed;
        // Registered before submitList so the first list change is observed.
        ListChangeObserver changeObserver = new ListChangeObserver(1,this);
        this.observer = changeObserver;

        this.adapter.registerAdapterDataObserver(changeObserver);

        this.adapter.submitList(list);
        ResponseCalculatePrice.DataDTO dataDTO2 = (ResponseCalculatePrice.DataDTO) JsonUtils.parseObject(
                ResponseCalculatePrice.DataDTO.class, d_2.p);

        // Without price data the fee views keep their layout text. Each fee getter must return
        // non-null, since intValue() is called on it.
        if (dataDTO2 != null) {
            // amounts are divided by 100 for display
            BigDecimal divide = new BigDecimal(dataDTO2.getMedicine_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvMedicineFee.setText("￥" + divide);

            // Dividing an integer by 100 always terminates, so divide needs no rounding mode. The
            // scale follows the value: 1250 shows as ￥12.5 and 1200 as ￥12, not ￥12.00.
            BigDecimal divide2 = new BigDecimal(dataDTO2.getExpress_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvExpressFee.setText("￥" + divide2);

            BigDecimal divide3 = new BigDecimal(dataDTO2.getMedicine_prep_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvMedicinePrepFee.setText("￥" + divide3);

            BigDecimal divide4 = new BigDecimal(dataDTO2.getDecoction_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvDecoctionFee.setText("￥" + divide4);

            BigDecimal divide5 = new BigDecimal(dataDTO2.getConsultation_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvConsultationFee.setText("￥" + divide5);

            // The total comes from the response, not from summing the fees above.
            BigDecimal divide6 = new BigDecimal(dataDTO2.getTotal_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvTotalFee.setText("总金额:￥" + divide6);
        }

        // With no signature yet, the setting is requested with RequestGetWritepSetting. Otherwise
        // the image loads directly at the size used in onHiddenChanged. WritePrescriptionRequest
        // is sent in both cases.
        if (StringUtils2.isBlank(
                d_2.b)) {
            ((AuthViewModel) this.viewModel.getValue()).send(new RequestGetWritepSetting());
        } else {
            Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivSignature).load(
                    d_2.b).override(d_2.d(400),d_2.d(222)).into(((FragmentPrescriptionDetailBinding) this.binding).ivSignature);
        }

        ((AuthViewModel) this.viewModel.getValue()).send(new WritePrescriptionRequest());


    }
}
