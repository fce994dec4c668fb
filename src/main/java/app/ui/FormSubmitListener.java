package app.ui;

import android.view.View;

import app.databinding.FormBinding;
import app.remote.BaseViewModel;
import app.remote.RequestSubmitCertification2;
import app.utils.ToastUtil;

/**
 * Handles one button per kind: 0 calls e0, 1 to 5 open the bottom sheet, 6 shows RegisterRoutine,
 * and any other value submits the form.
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
                O1.L_2.g(fragment, "this$0");
                fragment.e0();
                return;
            case 1:
                int i3 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                // For kinds 1 to 5, selectedIndex is always kind minus one. For example, kind 3
                // sets 2. The index is assigned before the sheet opens.
                fragment.selectedIndex = 0;
                fragment.showAiChatBottomSheet();
                return;
            case 2:
                int i4 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                fragment.selectedIndex = 1;
                fragment.showAiChatBottomSheet();
                return;
            case 3:
                int i5 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                fragment.selectedIndex = 2;
                fragment.showAiChatBottomSheet();
                return;
            case 4:
                int i6 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                fragment.selectedIndex = 3;
                fragment.showAiChatBottomSheet();
                return;
            case 5:
                int i7 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                fragment.selectedIndex = 4;
                fragment.showAiChatBottomSheet();
                return;
            case 6:
                int i8 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                // A new RegisterRoutine is built on every tap, and the tag string is passed as
                // written.
                new RegisterRoutine().i0(fragment.o(), "TAG_QUALIFICATION_SPINNER_DETAIL");
                return;
            default:
                int i9 = AiChatInputFragment.defaultMode;
                O1.L_2.g(fragment, "this$0");
                // The checks run in this order. The first failure shows its toast and returns, so
                // one tap gives at most one message and nothing is dispatched.
                if (fragment.hintText.length() == 0) {
                    ToastUtil.show(2131952279);
                    return;
                }
                F0.a_2 viewBinding = fragment.binding;
                O1.L_2.d(viewBinding);
                if (T4.i_2.w(((FormBinding) viewBinding).nameInput.getText().toString())) {
                    ToastUtil.show(2131952271);
                    return;
                }
                F0.a_2 viewBinding2 = fragment.binding;
                O1.L_2.d(viewBinding2);
                if (T4.i_2.w(((FormBinding) viewBinding2).orgInput.getText().toString())) {
                    ToastUtil.show(2131952272);
                    return;
                }
                F0.a_2 viewBinding3 = fragment.binding;
                O1.L_2.d(viewBinding3);
                CharSequence text = ((FormBinding) viewBinding3).academicInput.getText();
                // A null text counts as the prompt string, so both a null field and an untouched
                // prompt are rejected below.
                String obj = text == null ? null : text.toString();
                if (obj == null) {
                    obj = "请选择您的职称";
                }
                if (O1.L_2.a("请选择您的职称", obj)) {
                    ToastUtil.show(2131952275);
                    return;
                }
                F0.a_2 viewBinding4 = fragment.binding;
                O1.L_2.d(viewBinding4);
                String idCard = ((FormBinding) viewBinding4).idcardInput.getText().toString();
                if (idCard.length() == 0) {
                    ToastUtil.show(2131952276);
                    return;
                } else if (idCard.length() != 15 && idCard.length() != 18) {
                    ToastUtil.show(2131952187);
                    return;
                } else if (fragment.contentText.length() == 0) {
                    ToastUtil.show(2131952188);
                    return;
                } else if (fragment.tagText.length() == 0) {
                    ToastUtil.show(2131952189);
                    return;
                } else if (fragment.emptyText.length() == 0) {
                    ToastUtil.show(2131952190);
                    return;
                } else if (fragment.errorText.length() == 0) {
                    ToastUtil.show(2131952190);
                    return;
                } else {
                    // The field values are read again here rather than reused from the checks
                    // above, so the request carries the text present at dispatch.
                    BaseViewModel viewModel = fragment.getViewModel();
                    String str = fragment.hintText;
                    F0.a_2 viewBinding5 = fragment.binding;
                    O1.L_2.d(viewBinding5);
                    String obj2 = ((FormBinding) viewBinding5).nameInput.getText().toString();
                    F0.a_2 viewBinding6 = fragment.binding;
                    O1.L_2.d(viewBinding6);
                    String obj3 = ((FormBinding) viewBinding6).orgInput.getText().toString();
                    F0.a_2 viewBinding7 = fragment.binding;
                    O1.L_2.d(viewBinding7);
                    // The academic input's tag must hold decimal integer text. Otherwise parseInt
                    // throws NumberFormatException and no request is sent.
                    int parseInt = Integer.parseInt(((FormBinding) viewBinding7).academicInput.getTag().toString());
                    F0.a_2 viewBinding8 = fragment.binding;
                    O1.L_2.d(viewBinding8);
                    viewModel.dispatch(new RequestSubmitCertification2(str, obj2, obj3, parseInt, ((FormBinding) viewBinding8).idcardInput.getText().toString(), fragment.contentText, fragment.tagText, fragment.emptyText, fragment.errorText));
                    return;
                }
        }
    }
}
