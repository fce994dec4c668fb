/*
 * Handles the clicks of ImageUploadFragment2, chosen by caseId. Case 0 closes the fragment, and
 * case 1 opens an ActionDialogFragment bottom sheet whose ActionListener wraps the fragment. Case
 * 2 checks the form and sends a RequestAiImageChat through the fragment's AuthViewModel. Case 3
 * and every other value switch between the male and female buttons. Those two cases set both
 * buttons at once, so at most one is selected, which is what case 2 relies on when it picks the
 * sex value. The fragment's imageUrl must be set before a submit click.
 */
package app.ui;

import android.view.View;

import bindings.ImageUploadBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAiImageChat;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AiChatClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 closes, 1 opens the action sheet, 2 submits, 3 selects male, and
     * any other value selects female.
     */
    public final int caseId;
    public final ImageUploadFragment2 fragment;

    public AiChatClickListener(ImageUploadFragment2 imageUploadFragment2, int i) {
        this.caseId = i;
        this.fragment = imageUploadFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ImageUploadFragment2 imageUploadFragment2 = this.fragment;
        switch (i) {
            case 0:
                int i2 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                // Closes the fragment without sending anything.
                imageUploadFragment2.pop();
                return;
            case 1:
                int i3 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                ActionDialogFragment actionDialogFragment = new ActionDialogFragment();
                // The listener is assigned before show(), so the sheet holds a reference to the
                // fragment from the moment it opens.
                actionDialogFragment.listener = new ActionListener(imageUploadFragment2);
                // The tag is used on the child fragment manager, which ties the sheet to this
                // fragment.
                actionDialogFragment.show(imageUploadFragment2.getChildFragmentManager(), "TAG_AI_CHAT_BOTTOM_SHEET");
                return;
            case 2:
                int i4 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                // Submitting requires the male or female choice to be selected, then a non-blank age and symptom.
                // Each failed check shows its own toast and stops.
                if (!((ImageUploadBinding) imageUploadFragment2.binding).maleButton.isSelected()) {
                    if (!((ImageUploadBinding) imageUploadFragment2.binding).femaleButton.isSelected()) {
                        ToastUtils.showShort(2131951662);
                        return;
                    }
                }
                String obj = ((ImageUploadBinding) imageUploadFragment2.binding).ageInput.getText().toString();
                if (obj == null || StringsKt.isBlank(obj)) {
                    ToastUtils.showShort(2131951663);
                    return;
                }
                String obj2 = ((ImageUploadBinding) imageUploadFragment2.binding).symptomInput.getText().toString();
                if (obj2 == null || StringsKt.isBlank(obj2)) {
                    ToastUtils.showShort(2131951664);
                    return;
                }
                // The pop happens only after all three checks pass; the request below is still
                // built from the binding and fields of the popped fragment.
                imageUploadFragment2.pop();
                AuthViewModel authViewModel = (AuthViewModel) imageUploadFragment2.viewModel.getValue();
                String str = imageUploadFragment2.imageUrl;
                // An unset imageUrl throws an uninitialised-property exception, after the fragment
                // has already been popped.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
                    throw null;
                }
                // "男" is sent when the male choice is selected, otherwise "女". Age and symptom are sent
                // untrimmed, as typed.
                authViewModel.dispatch(new RequestAiImageChat(str, ((ImageUploadBinding) imageUploadFragment2.binding).maleButton.isSelected() ? "男" : "女", ((ImageUploadBinding) imageUploadFragment2.binding).ageInput.getText().toString(), ((ImageUploadBinding) imageUploadFragment2.binding).symptomInput.getText().toString()));
                return;
            case 3:
                // Selects male and clears female; the default branch does the reverse. This keeps
                // the two choices exclusive for the submit check.
                int i5 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                ((ImageUploadBinding) imageUploadFragment2.binding).maleButton.setSelected(true);
                ((ImageUploadBinding) imageUploadFragment2.binding).femaleButton.setSelected(false);
                return;
            default:
                int i6 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                ((ImageUploadBinding) imageUploadFragment2.binding).maleButton.setSelected(false);
                ((ImageUploadBinding) imageUploadFragment2.binding).femaleButton.setSelected(true);
                return;
        }
    }
}
