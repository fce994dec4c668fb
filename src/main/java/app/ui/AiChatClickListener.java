package app.ui;

import android.view.View;

import app.databinding.AiChatBinding;
import app.remote.AuthViewModel;
import app.remote.RequestAiImageChat;
import app.util.StringUtils2;
import app.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handling for ImageUploadFragment2: 0 closes, 1 opens the action sheet, 2 submits, and 3
 * and any other value select h or g, keeping only one selected.
 */
public final class AiChatClickListener implements View.OnClickListener {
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
                imageUploadFragment2.close();
                return;
            case 1:
                int i3 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                // The sheet reports back through an ActionListener built on this fragment.
                ActionDialogFragment actionDialogFragment = new ActionDialogFragment();
                actionDialogFragment.listener = new ActionListener(imageUploadFragment2);
                actionDialogFragment.show(imageUploadFragment2.getChildFragmentManager(), "TAG_AI_CHAT_BOTTOM_SHEET");
                return;
            case 2:
                int i4 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                // Submitting requires h or g to be selected, then non-blank text in b and in c.
                // Each failed check shows its own toast and stops.
                if (!((AiChatBinding) imageUploadFragment2.binding).h.isSelected()) {
                    if (!((AiChatBinding) imageUploadFragment2.binding).g.isSelected()) {
                        ToastUtil.showToast(2131951662);
                        return;
                    }
                }
                String obj = ((AiChatBinding) imageUploadFragment2.binding).b.getText().toString();
                if (obj == null || StringUtils2.isBlank(obj)) {
                    ToastUtil.showToast(2131951663);
                    return;
                }
                String obj2 = ((AiChatBinding) imageUploadFragment2.binding).c.getText().toString();
                if (obj2 == null || StringUtils2.isBlank(obj2)) {
                    ToastUtil.showToast(2131951664);
                    return;
                }
                // The fragment closes before the request is built. imageUrl must already be set,
                // or it throws after the close.
                imageUploadFragment2.close();
                AuthViewModel authViewModel = (AuthViewModel) imageUploadFragment2.viewModel.getValue();
                String str = imageUploadFragment2.imageUrl;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
                    throw null;
                }
                // "男" is sent when h is selected, otherwise "女". Text from b and c is sent
                // untrimmed, as typed.
                authViewModel.dispatch(new RequestAiImageChat(str, ((AiChatBinding) imageUploadFragment2.binding).h.isSelected() ? "男" : "女", ((AiChatBinding) imageUploadFragment2.binding).b.getText().toString(), ((AiChatBinding) imageUploadFragment2.binding).c.getText().toString()));
                return;
            case 3:
                int i5 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                ((AiChatBinding) imageUploadFragment2.binding).h.setSelected(true);
                ((AiChatBinding) imageUploadFragment2.binding).g.setSelected(false);
                return;
            default:
                int i6 = ImageUploadFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                ((AiChatBinding) imageUploadFragment2.binding).h.setSelected(false);
                ((AiChatBinding) imageUploadFragment2.binding).g.setSelected(true);
                return;
        }
    }
}
