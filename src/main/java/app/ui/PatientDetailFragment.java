/*
 * A swipe-back screen that shows one patient's header (avatar initial, name, gender and age) and
 * multi-line history fields. The patient is read from the JSON in AppGlobals.patientJson. While
 * the screen is resumed, a global-layout listener on the root view is seeded with the keyboard
 * height from getKeyboardHeight. onPause removes that listener and each onResume installs a fresh
 * one. Back first closes a visible soft keyboard. Only a back press with the keyboard hidden
 * clears the shared AppGlobals fields and passes control to the base class.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HistoryBinding;
import app.ui.base.BaseSwipeBackFragment;

import backevent.TaskRunnable;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponsePatientList;
import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;

public final class PatientDetailFragment extends BaseSwipeBackFragment<HistoryBinding> {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * A baseline set by getKeyboardHeight whenever the measured gap fits within the system bars.
	 * Larger gaps are reported relative to it. It starts at 0.
	 */
	public int keyboardHeight;
	/**
	 * The listener currently attached to the root view's tree observer. It is replaced in each
	 * onResume and detached in onPause.
	 */
	public KeyboardVisibilityListener keyboardListener;

	@Override
	public void onPause() {
		super.onPause();
		// Removal needs the same object that was added, so this field must still hold the instance
		// created by the latest onResume.
		HistoryBinding historyBinding = binding;
		Intrinsics.checkNotNull(historyBinding);
		((HistoryBinding) historyBinding).rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Measuring here also refreshes the keyboardHeight baseline when the keyboard is hidden.
		// The result goes to the new listener as the single element of an int array.
		int keyboardHeight2 = getKeyboardHeight();
		int[] iArr = {keyboardHeight2};
		keyboardListener = new KeyboardVisibilityListener(this, iArr, 1);
		HistoryBinding historyBinding = binding;
		Intrinsics.checkNotNull(historyBinding);
		((HistoryBinding) historyBinding).rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
	}

	@Override
	public boolean onBackPressedSupport() {
		// With the keyboard open, back only closes it and returns true, so the press is consumed
		// and the screen stays.
		if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
			KeyboardUtils.hideSoftInput(requireActivity());
			return true;
		}
		// Clears every shared field before delegating, including patientJson, which onViewCreated
		// parses as the patient. inquiryId is the only int and goes to 0.
		AppGlobals.signatureUrl = "";
		AppGlobals.patientJson = "";
		AppGlobals.mainComplaint = "";
		AppGlobals.currentIllness = "";
		AppGlobals.otherMedicalHistory = "";
		AppGlobals.patientExamination = "";
		AppGlobals.inquiryId = 0;
		AppGlobals.documentImagesJson = "";
		AppGlobals.tongueImagesJson = "";
		AppGlobals.diagnosis = "";
		AppGlobals.taboo = "";
		AppGlobals.priceListJson = "";
		AppGlobals.medicineJson = "";
		AppGlobals.medicalAdvice = "";
		AppGlobals.priceJson = "";
		// The base class sees the press only after the shared fields have been cleared.
		super.onBackPressedSupport();
		return false;
	}

	@Override
	public boolean isSwipeEnabled() {
		return false;
	}

	@NonNull
	@Override
	public HistoryBinding createBinding(@NonNull ViewGroup viewGroup) {
		View inflate = getLayoutInflater().inflate(R.layout.layout_patient_detail, viewGroup, false);
		// id follows the view being checked, so the exception names the first missing one. For
		// example, a missing tvAge leaves id at R.id.tvAge. clContent, tabLayout, titleLayout,
		// topLayout and topView are only checked for presence and are not kept in the binding.
		int id = R.id.clContent;
		if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clContent) != null) {
			id = R.id.etFamilyDeformation;
			MultiLineWithNextEditText view2 =
				(MultiLineWithNextEditText) ViewBindings.findChildViewById(inflate, R.id.etFamilyDeformation);
			if (view2 != null) {
				id = R.id.etHistory;
				MultiLineWithNextEditText view3 =
					(MultiLineWithNextEditText) ViewBindings.findChildViewById(inflate, R.id.etHistory);
				if (view3 != null) {
					id = R.id.etOther;
					MultiLineWithNextEditText view4 =
						(MultiLineWithNextEditText) ViewBindings.findChildViewById(inflate, R.id.etOther);
					if (view4 != null) {
						id = R.id.ivAvatar;
						ImageView view5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAvatar);
						if (view5 != null) {
							id = R.id.ivBack;
							ImageView view6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
							if (view6 != null) {
								id = R.id.mainView;
								ConstraintLayout view7 =
									(ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mainView);
								if (view7 != null) {
									id = R.id.tabLayout;
									if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout) != null) {
										id = R.id.titleLayout;
										if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.titleLayout) != null) {
											id = R.id.topLayout;
											if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topLayout) != null) {
												id = R.id.topView;
												if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topView) != null) {
													id = R.id.tvAge;
													TextView view11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAge);
													if (view11 != null) {
														id = R.id.tvAvatar;
														TextView view12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAvatar);
														if (view12 != null) {
															id = R.id.tvName;
															TextView view13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvName);
															if (view13 != null) {
																id = R.id.tvUserName;
																TextView view14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUserName);
																if (view14 != null) {
																	return new HistoryBinding((ConstraintLayout) inflate,
																		                          view2, view3, view4, view5, view6,
																		                          view7, view11, view12, view13, view14);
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

		String resourceEntryName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
	}

	@Override
	public void onBindingInflated() {
		HistoryBinding binding_ = this.binding;
		Intrinsics.checkNotNull(binding_);
		HistoryBinding binding = (HistoryBinding) binding_;
		// The same listener class serves both views: action 0 goes on ivBack and action 1 on
		// tvName.
		binding.ivBack.setOnClickListener(new MedicalHistoryClickListener(this, 0));
		HistoryBinding binding2 = this.binding;
		Intrinsics.checkNotNull(binding2);
		binding2.tvName.setOnClickListener(new MedicalHistoryClickListener(this, 1));
		// patient is dereferenced below without a check, so AppGlobals.patientJson must hold a
		// parsable patient by the time this view is created.
		ResponsePatientList.DataDTOX.DataDTO patient =
			GsonUtils.fromJson(AppGlobals.patientJson, ResponsePatientList.DataDTOX.DataDTO.class);
		// The avatar is a flat colour drawable cropped to a circle. No patient image is loaded,
		// and tvAvatar draws the initial over it.
		HistoryBinding binding5 = this.binding;
		Intrinsics.checkNotNull(binding5);
		RequestBuilder imageRequest = Glide.with(binding5.ivAvatar)
			.load(new ColorDrawable(Color.parseColor("#CCCCCC"))).circleCrop();
		HistoryBinding binding6 = this.binding;
		Intrinsics.checkNotNull(binding6);
		imageRequest.into(binding6.ivAvatar);
		HistoryBinding binding7 = this.binding;
		Intrinsics.checkNotNull(binding7);
		String name = patient.getName();
		// The avatar placeholder shows the first character of the name
		String initial = "";
		if (name != null && !StringsKt.isBlank(name)) {
			String name2 = patient.getName();
			Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
			// substring(0, 1) takes the first UTF-16 unit of the name. The blank check above rules
			// out the empty string, where it would throw.
			initial = name2.substring(0, 1);
			Intrinsics.checkNotNullExpressionValue(initial, "this as java.lang.String…ing(startIndex, endIndex)");
		}
		binding7.tvAvatar.setText(initial);
		HistoryBinding binding8 = this.binding;
		Intrinsics.checkNotNull(binding8);
		binding8.tvUserName.setText(patient.getName());
		Integer sex = patient.getSex();
		// Only sex equal to 1 gives 男. A value of 0, 2, null or any other gives 女.
		String gender = (sex == null || sex != 1) ? "女" : "男";
		HistoryBinding binding9 = this.binding;
		Intrinsics.checkNotNull(binding9);
		// For example, sex 1 with age 30 produces （男 30岁）.
		binding9.tvAge.setText("（" + gender + " " + patient.getAge() + "岁）");
		HistoryBinding binding10 = this.binding;
		Intrinsics.checkNotNull(binding10);
		// Focus is requested before the runnable below is posted. TaskRunnable kind 28 then runs
		// 150 ms later on the edit text's message queue.
		binding10.etFamilyDeformation.requestFocus();
		HistoryBinding binding11 = this.binding;
		Intrinsics.checkNotNull(binding11);
		binding11.etFamilyDeformation
			.postDelayed(new TaskRunnable(28,
				                             this), 150L);
	}

	public final int getKeyboardHeight() {
		final View decorView = requireActivity().getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
		final Rect rect = new Rect();
		decorView.getWindowVisibleDisplayFrame(rect);
		// The gap between the bottom of the decor view and the bottom of the visible frame.
		// Math.abs keeps it non-negative.
		int heightDiff = (int) Math.abs((double) (decorView.getBottom() - rect.bottom));
		// A difference no larger than the system bars means the keyboard is hidden
		if (heightDiff
			<= ImmersionBar.getNavigationBarHeight(this) + ImmersionBar.getStatusBarHeight(this)) {
			// For example, with a 24 px status bar and a 48 px navigation bar the limit is 72. A
			// gap of 48 stores 48 as the baseline and reports 0.
			keyboardHeight = heightDiff;
			return 0;
		}
		// Continuing the example, a later gap of 900 reports 852, the part above the stored
		// baseline. If no hidden-keyboard measurement has happened yet, the baseline is 0 and the
		// whole gap is returned.
		return heightDiff - keyboardHeight;
	}
}
