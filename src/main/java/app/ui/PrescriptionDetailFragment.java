/*
 * Fills a read-only prescription summary screen and sends the requests tied to it. createBinding
 * inflates the layout and checks every required child view. onBindingInflated then starts a
 * lifecycle coroutine, wires the back, edit and submit views, and fills the patient header,
 * diagnosis, advice, medicine grid, fees and signature, dispatching requests through the lazily
 * created AuthViewModel. onHiddenChanged refreshes the signature when the screen is shown again.
 * onDestroy unregisters the adapter observer and resets the shared AppGlobals fields. The adapter
 * and observer fields are set together during inflation and released together in onDestroy.
 */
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.adapter.MedicalRecordAdapter;
import app.databinding.FragmentPrescriptionDetailBinding;
import app.remote.AuthViewModel;
import app.remote.RequestGetWritepSetting;
import app.remote.RequestSetWritepSetting2;
import app.remote.WritePrescriptionRequest;
import app.ui.base.BaseFragment;
import backevent.TaskRunnable;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.bean.ResponseCalculatePrice;
import com.ixnerix.yxt.bean.ResponsePatientList;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows a prescription summary built from static fields of AppGlobals: patient JSON, medicine list
 * JSON, price JSON, diagnosis, advice and the signature image source. These must be set before this
 * fragment inflates. onDestroy clears them.
 */
public final class PrescriptionDetailFragment extends BaseFragment<FragmentPrescriptionDetailBinding> {

    /**
     * Created in onBindingInflated; it stays null if the binding was never inflated, and onDestroy
     * uses that null to skip unregistering.
     */
    public MedicalRecordAdapter adapter;
    /**
     * Assigned right after the adapter in onBindingInflated and registered on it; onDestroy needs
     * it whenever the adapter is non-null.
     */
    public RecyclerView.AdapterDataObserver observer;

    /**
     * Read only in onActivityResult, where the content it points to is deleted for request code 1.
     */
    public Uri photoUri;
    /**
     * Built on first getValue and then reused, so onHiddenChanged and onBindingInflated dispatch
     * to the same AuthViewModel instance.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelOwnerSupplier(27, this),
            new ViewModelStoreOwnerProvider(this, 13),
            new ViewModelOwnerSupplier(28, this));


    @Override public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // Only request code 1 with a non-null photoUri deletes through the activity's
        // ContentResolver. The result code and intent are not checked, so a cancelled result
        // deletes the content as well. Other request codes only reach the superclass.
        if (i == 1 && this.photoUri != null) {
            requireActivity().getContentResolver().delete(this.photoUri, null, null);
        }


    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // The adapter is null when the fragment is destroyed before onBindingInflated ran, and
        // then no observer is unregistered.
        if (this.adapter != null) {
            RecyclerView.AdapterDataObserver currentObserver = this.observer;
            // A non-null adapter with a null observer throws an uninitialized-property exception
            // here instead of skipping the unregister.
            if (currentObserver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            this.adapter.unregisterAdapterDataObserver(currentObserver);
        }

        // The shared fields are reset after the superclass call: strings become "" and inquiryId
        // becomes 0. This includes fields this class never reads, such as mainComplaint. Any later
        // reader sees these reset values until the fields are set again.
        AppGlobals.signatureUrl="";
        AppGlobals.patientJson="";
        AppGlobals.mainComplaint="";
        AppGlobals.currentIllness="";
        AppGlobals.otherMedicalHistory="";
        AppGlobals.patientExamination="";
        AppGlobals.inquiryId=0;
        AppGlobals.documentImagesJson="";
        AppGlobals.tongueImagesJson="";
        AppGlobals.diagnosis="";
        AppGlobals.taboo="";
        AppGlobals.priceListJson="";
        AppGlobals.medicineJson="";
        AppGlobals.medicalAdvice="";
        AppGlobals.priceJson="";

    }

    /**
     * Runs when the fragment is shown again (z false). A non-blank AppGlobals.signatureUrl means a
     * signature is now available. The label changes and the tap handler is removed, so the image is no longer
     * clickable. The image is then reloaded and the value is sent with RequestSetWritepSetting2. A
     * blank value leaves the views as they were.
     */
    @Override public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (!z && !StringsKt.isBlank(
                AppGlobals.signatureUrl)) {
            ((FragmentPrescriptionDetailBinding) this.binding).tvSignatureLabel.setText("医生签名");

            ((FragmentPrescriptionDetailBinding) this.binding).ivSignature.setOnClickListener(null);

            // Loads at a fixed 400 by 222 dp, converted to pixels, the same size used in
            // onBindingInflated.
            Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivSignature).load(
                    AppGlobals.signatureUrl).override(SizeUtils.dp2px(400.0f), SizeUtils.dp2px(222.0f)).into(((FragmentPrescriptionDetailBinding) this.binding).ivSignature);

            // Sent each time the screen is shown with a non-blank signature, so showing it twice
            // sends the same value twice.
            this.viewModel.getValue().dispatch(new RequestSetWritepSetting2(-1d, -1,
                    AppGlobals.signatureUrl));
        }
    }

    @Override public final boolean isSwipeEnabled() {
        return false;
    }

    @Override public final ViewBinding createBinding(ViewGroup viewGroup) {
        // attachToRoot is false, so the caller's container adds the view itself. The lookups below
        // then run in a fixed order, each nested inside the previous non-null check.
        View inflate = getLayoutInflater().inflate(2131558582, viewGroup, false);
        // i is updated before each lookup, so when a lookup returns null it still holds that
        // view's id for the exception message.
        int i = 2131361846;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361846) != null) {
            i = 2131362195;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362195);
            if (imageView != null) {
                i = 2131362196;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362196);
                if (imageView2 != null) {
                    i = 2131362225;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362225);
                    if (imageView3 != null) {
                        i = 2131362245;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362245) != null) {
                            i = 2131362265;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362265) != null) {
                                i = 2131362285;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362285) != null) {
                                    i = 2131362569;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362569);
                                    if (recyclerView != null) {
                                        i = 2131362602;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, 
                                                2131362602);
                                        if (scrollView != null) {
                                            i = 2131362742;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362742);
                                            if (textView != null) {
                                                i = 2131362747;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362747);
                                                if (textView2 != null) {
                                                    i = 2131362757;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362757);
                                                    if (textView3 != null) {
                                                        i = 2131362768;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 
                                                                2131362768);
                                                        if (textView4 != null) {
                                                            i = 2131362780;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 
                                                                    2131362780);
                                                            if (textView5 != null) {
                                                                i = 2131362790;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 
                                                                        2131362790);
                                                                if (textView6 != null) {
                                                                    i = 2131362798;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 
                                                                            2131362798);
                                                                    if (textView7 != null) {
                                                                        i = 2131362799;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131362799);
                                                                        if (textView8 != null) {
                                                                            i = 2131362818;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362818);
                                                                            if (textView9 != null) {
                                                                                i = 2131362823;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131362823);
                                                                                if (textView10 != null) {
                                                                                    i = 2131362833;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131362833);
                                                                                    if (textView11 != null) {
                                                                                        i = 2131362839;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131362839);
                                                                                        if (textView12 != null) {
                                                                                            i = 2131362840;
                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131362840);
                                                                                            if (textView13 != null) {
                                                                                                i = 2131362844;
                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, 2131362844);
                                                                                                if (textView14 != null) {
                                                                                                    i = 2131362856;
                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, 2131362856);
                                                                                                    if (textView15 != null) {
                                                                                                        i = 2131362898;
                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, 2131362898);
                                                                                                        if (textView16 != null) {
                                                                                                            i = 2131362919;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362919) != null) {

                                                                                                                // Reached only when every lookup succeeded. Four
                                                                                                                // ConstraintLayouts and one TextView were only
                                                                                                                // checked for presence and are not passed on. The
                                                                                                                // arguments follow the binding constructor's order:
                                                                                                                // three images, the recycler view, the scroll view,
                                                                                                                // then sixteen text views.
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
        // Reached only when some lookup returned null. getResourceName turns the id held in i into
        // its resource name, so the first missing view in lookup order is the one reported.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }

    @Override public final void onBindingInflated() {

        // Runs RunThirdRequestAction in the fragment's lifecycle scope, so it is cancelled when
        // that lifecycle is destroyed; launch returns at once and the rest of this method does not
        // wait for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RunThirdRequestAction(this).invoke(continuation));


        ((FragmentPrescriptionDetailBinding) this.binding).ivBack.setOnClickListener(new ShareImageClickListener(this, 0));

        ((FragmentPrescriptionDetailBinding) this.binding).tvEdit.setOnClickListener(new ShareImageClickListener(this, 1));

        ((FragmentPrescriptionDetailBinding) this.binding).tvSubmit.setOnClickListener(new ShareImageClickListener(this, 2));
        // The patient JSON in AppGlobals.patientJson must parse to a non-null object, because
        // dataDTO is used below without a check.
        ResponsePatientList.DataDTOX.DataDTO dataDTO = GsonUtils.fromJson(
                AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);

        // The avatar is a plain grey circle made from a color drawable, and the patient's initial
        // is set separately as text on tvAvatarInitial.
        Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivAvatar).load(new ColorDrawable(Color.parseColor("#CCCCCC")))
                .circleCrop().into(((FragmentPrescriptionDetailBinding) this.binding).ivAvatar);

        String name = dataDTO.getName();
        String substring;
        // Null and blank names are checked first, so substring(0, 1) never runs on an empty
        // string. A name such as "张三" gives "张", and a blank one gives an empty initial.
        if (name != null && !StringsKt.isBlank(name)) {
            substring = dataDTO.getName().substring(0, 1);
        } else {
            substring = "";
        }
        ((FragmentPrescriptionDetailBinding) this.binding).tvAvatarInitial.setText(substring);
        ((FragmentPrescriptionDetailBinding) this.binding).tvName.setText(dataDTO.getName());
        // Only a sex value equal to 1 shows 男 on blue; null, 0, 2 or any other value falls to 女 on
        // the magenta color.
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
        // AppGlobals.medicalAdvice is blank, and then reads only its heading.
        if (StringsKt.isBlank(AppGlobals.diagnosis)) {
            ((FragmentPrescriptionDetailBinding) this.binding).tvDiagnosis.setVisibility(8);
        } else {
            ((FragmentPrescriptionDetailBinding) this.binding).tvDiagnosis.setText("诊断\n" + AppGlobals.diagnosis);
        }
        ((FragmentPrescriptionDetailBinding) this.binding).tvAdvice.setText("医嘱\n" + AppGlobals.medicalAdvice);


        // Two columns per row; nested scrolling is disabled below for the medicine list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setLayoutManager(gridLayoutManager);


        // A new adapter is created on every inflation and replaces whatever reference this field
        // held before.
        this.adapter = new MedicalRecordAdapter();
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setAdapter(this.adapter);
        ((FragmentPrescriptionDetailBinding) this.binding).rvMedicines.setNestedScrollingEnabled(false);
        // AppGlobals.priceListJson must be list JSON that parses to a non-null value, or the check
        // below throws.
        MedicalRecordListType listType = new MedicalRecordListType();
        // listType supplies the list type that GsonUtils needs to parse priceListJson into a list.
        Object parsed = GsonUtils.fromJson(AppGlobals.priceListJson, listType);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        // The list is cast without a type argument and handed to the adapter as it is; its
        // elements are not checked here.
        List list = (List) parsed;
        // After any insertion into the adapter, a TaskRunnable is posted to the binding's
        // recyclerView. It then runs on a later turn of the main thread instead of inside the
        // adapter's notification.
        RecyclerView.AdapterDataObserver changeObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                ((FragmentPrescriptionDetailBinding) binding).recyclerView.post(new TaskRunnable(27, PrescriptionDetailFragment.this));
            }
        };
        // Kept so that onDestroy can unregister this exact instance from the adapter.
        this.observer = changeObserver;

        // Registered before submitList, so the insertion caused by the first list also reaches the
        // observer.
        this.adapter.registerAdapterDataObserver(changeObserver);

        this.adapter.submitList(list);
        // A null parse result skips the whole fee block and leaves the fee views as inflated. A
        // non-null result needs every fee getter to return a value, because each one is
        // dereferenced by intValue.
        ResponseCalculatePrice.DataDTO dataDTO2 = GsonUtils.fromJson(
                AppGlobals.priceJson, ResponseCalculatePrice.DataDTO.class);

        // Each fee is an integer divided by 100 with exact BigDecimal division, which always
        // terminates for 100. For example, 1250 gives 12.5 and shows as ￥12.5, 300 gives 3 and
        // shows as ￥3, and 5 gives 0.05.
        if (dataDTO2 != null) {
            // amounts are divided by 100 for display
            BigDecimal divide = new BigDecimal(dataDTO2.getMedicine_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvMedicineFee.setText("￥" + divide);

            // Same conversion for the express fee; a value of 0 shows as ￥0.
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

            // The total is read from total_fee and not summed from the five fees above. It gets a
            // 总金额 prefix, so 4580 shows as 总金额:￥45.8.
            BigDecimal divide6 = new BigDecimal(dataDTO2.getTotal_fee().intValue()).divide(
                    new BigDecimal(100));
            ((FragmentPrescriptionDetailBinding) this.binding).tvTotalFee.setText("总金额:￥" + divide6);
        }

        // A blank signature sends RequestGetWritepSetting and leaves the image view untouched
        // here. A non-blank one is loaded at the same 400 by 222 dp as in onHiddenChanged.
        if (StringsKt.isBlank(
                AppGlobals.signatureUrl)) {
            this.viewModel.getValue().dispatch(new RequestGetWritepSetting());
        } else {
            Glide.with(((FragmentPrescriptionDetailBinding) this.binding).ivSignature).load(
                    AppGlobals.signatureUrl).override(SizeUtils.dp2px(400.0f), SizeUtils.dp2px(222.0f)).into(((FragmentPrescriptionDetailBinding) this.binding).ivSignature);
        }

        // Sent on every inflation, whichever signature branch ran above.
        this.viewModel.getValue().dispatch(new WritePrescriptionRequest());


    }

    /**
     * Back and edit both leave the summary.
     */
    public final void onActionClick() {
        pop();
    }
}
