/*
 * Every branch works on the owning AiChatInputFragment's state and views. The picker kinds store
 * an index in selectedIndex before showing the bottom sheet. The submit branch checks the fields
 * in a fixed order and stops at the first failure with a short toast. Only when every check passes
 * does it build a RequestSubmitCertification2 from the input texts and the fragment's stored URLs
 * and dispatch it to the fragment's view model.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.AiChatInputBinding;
import app.remote.BaseViewModel;
import app.remote.RequestSubmitCertification2;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles one button per kind: 0 pops the form, 1 to 5 open the bottom sheet, 6 shows the title
 * list (TitleListFragment), and any other value submits the form.
 */
public final class FormSubmitListener implements View.OnClickListener {
    public final int kind;
    public final AiChatInputFragment owner;

    public FormSubmitListener(AiChatInputFragment aiChatInputFragment, int i) {
        this.kind = i;
        this.owner = aiChatInputFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AiChatInputFragment fragment = this.owner;
        switch (i) {
            case 0:
                int i2 = AiChatInputFragment.defaultMode;
                // Throws if the fragment reference is null; every branch starts with this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pop();
                return;
            case 1:
                int i3 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 1 to 5 map to indexes 0 to 4: kind n stores n - 1, so kind 3 stores 2.
                fragment.selectedIndex = 0;
                fragment.showAiChatBottomSheet();
                return;
            case 2:
                int i4 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = 1;
                fragment.showAiChatBottomSheet();
                return;
            case 3:
                int i5 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = 2;
                fragment.showAiChatBottomSheet();
                return;
            case 4:
                int i6 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = 3;
                fragment.showAiChatBottomSheet();
                return;
            case 5:
                int i7 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedIndex = 4;
                fragment.showAiChatBottomSheet();
                return;
            case 6:
                int i8 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new TitleListFragment is built on every tap, and the tag string is passed as
                // written.
                new TitleListFragment().show(fragment.getChildFragmentManager(), "TAG_QUALIFICATION_SPINNER_DETAIL");
                return;
            default:
                int i9 = AiChatInputFragment.defaultMode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The avatar is checked first, so an empty avatarUrl shows its toast before any
                // text field is read.
                if (fragment.avatarUrl.length() == 0) {
                    ToastUtils.showShort(2131952279);
                    return;
                }
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // isBlank rejects whitespace-only input as well as empty input.
                if (StringsKt.isBlank(((AiChatInputBinding) viewBinding).nameInput.getText().toString())) {
                    ToastUtils.showShort(2131952271);
                    return;
                }
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                if (StringsKt.isBlank(((AiChatInputBinding) viewBinding2).orgInput.getText().toString())) {
                    ToastUtils.showShort(2131952272);
                    return;
                }
                ViewBinding viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                CharSequence text = ((AiChatInputBinding) viewBinding3).academicInput.getText();
                String obj = text == null ? null : text.toString();
                // A null text is replaced by the literal, so a missing value fails the same check
                // as an unchanged one.
                if (obj == null) {
                    obj = "请选择您的职称";
                }
                if (Intrinsics.areEqual("请选择您的职称", obj)) {
                    ToastUtils.showShort(2131952275);
                    return;
                }
                ViewBinding viewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                String idCard = ((AiChatInputBinding) viewBinding4).idcardInput.getText().toString();
                // The raw text is measured without trimming: empty gives one toast, and any length
                // other than 15 or 18 gives another; for example, 16 characters fails and 18
                // passes, spaces included.
                if (idCard.length() == 0) {
                    ToastUtils.showShort(2131952276);
                    return;
                } else if (idCard.length() != 15 && idCard.length() != 18) {
                    ToastUtils.showShort(2131952187);
                    return;
                } else if (fragment.idCardFrontUrl.length() == 0) {
                    ToastUtils.showShort(2131952188);
                    return;
                } else if (fragment.idCardBackUrl.length() == 0) {
                    ToastUtils.showShort(2131952189);
                    return;
                } else if (fragment.licenceCodeUrl.length() == 0) {
                    ToastUtils.showShort(2131952190);
                    return;
                } else if (fragment.licenceLocationUrl.length() == 0) {
                    ToastUtils.showShort(2131952190);
                    return;
                } else {
                    BaseViewModel viewModel = fragment.getViewModel();
                    String str = fragment.avatarUrl;
                    ViewBinding viewBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    String obj2 = ((AiChatInputBinding) viewBinding5).nameInput.getText().toString();
                    ViewBinding viewBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    String obj3 = ((AiChatInputBinding) viewBinding6).orgInput.getText().toString();
                    ViewBinding viewBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    // The tag must hold a decimal integer string, for example "3" gives 3; a null
                    // tag throws at toString and a non-numeric tag throws NumberFormatException,
                    // and the check above looks only at the text, not the tag.
                    int parseInt = Integer.parseInt(((AiChatInputBinding) viewBinding7).academicInput.getTag().toString());
                    ViewBinding viewBinding8 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding8);
                    // The arguments go in this order: avatar, name, organisation, title id, ID
                    // card number, then the four image URLs.
                    viewModel.dispatch(new RequestSubmitCertification2(str, obj2, obj3, parseInt, ((AiChatInputBinding) viewBinding8).idcardInput.getText().toString(), fragment.idCardFrontUrl, fragment.idCardBackUrl, fragment.licenceCodeUrl, fragment.licenceLocationUrl));
                    return;
                }
        }
    }
}
