/*
 * Runs one of several deferred actions picked by opcode, casting the stored target and argument to
 * the types that action expects. Opcodes 0 and 17 are the task wrappers SerialExecutor queues:
 * each runs the wrapped command and then, in a finally block, asks the executor for its next task.
 * The other cases act on UI fragments: sending chat messages, moving between upload screens,
 * filling image slots from uploaded paths, driving an update dialog and adding prescription images
 * to lists. Any opcode without its own case falls through to the prescription image branch, so an
 * unlisted opcode paired with another target fails at the cast.
 */
package app.executor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.remote.AiImageChatRequest;
import app.remote.ApiResponse;
import app.remote.AuthViewModel;
import app.remote.BaseViewModel;
import app.remote.DismissLoadingRequest;
import app.remote.RequestSendMessage;
import app.ui.AiChatFragment;
import app.ui.AiChatInputFragment;
import app.ui.ApkUpdateDialogFragment;
import app.ui.DelayedScrollToEndAction;
import app.ui.ImageUploadFragment;
import app.ui.ImageUploadFragment2;
import app.ui.MedicineFragment;
import app.ui.PrescriptionFragment2;

import app.databinding.AiChatInputBinding;
import app.databinding.ApkUpdateBinding;
import app.databinding.ChatBinding;
import app.databinding.MedicineBinding;
import app.databinding.PrescriptionBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;

import com.ixnerix.yxt.bean.AiChatMessage;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Runs one of several small callbacks, chosen by {@code opcode}, on a target with one argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run and so fixes what target and argument must be, since each case
     * casts both without checking.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Used by SerialExecutor outside mode 0; sets opcode 17 so the task runs through the wrapper
     * branch that calls scheduleNext afterwards.
     */
    public DispatchRunnable(SerialExecutor target, Runnable argument) {
        this.opcode = 17;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General constructor; the caller must pair the opcode with a target and argument of the types
     * that case casts to, or run throws ClassCastException.
     */
    public DispatchRunnable(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        switch (i) {
            case 0: {
                SerialExecutor target = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // getClass() here only dereferences target, so a null executor throws before the
                // command runs.
                target.getClass();
                // scheduleNext sits in finally so the queue keeps draining even when the command
                // throws; without it the executor's active slot would stay set and later tasks
                // would never start.
                try {
                    runnable.run();
                    return;
                } finally {
                    target.scheduleNext();
                }
            }
            case 17: {
                Runnable command = (Runnable) this.argument;
                SerialExecutor executor = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // Same as opcode 0: the next queued task is scheduled whether the command returns
                // or throws.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 21: {
                AiChatFragment fragment = (AiChatFragment) this.target;
                AiChatMessage userChatMessage = (AiChatMessage) this.argument;
                int defaultValue = AiChatFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(userChatMessage, "$userChatMessage");
                BaseViewModel viewModel = fragment.getViewModel();
                String content = userChatMessage.getContent();
                Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                // A text message carries only the trimmed content, in the fourth slot, which case
                // 22 fills with the symptom; the image, gender and age slots are empty and the
                // type is "txt". For content "  hi \n" the request gets "hi".
                viewModel.dispatch(new RequestSendMessage("", "", "", StringsKt.trim((CharSequence) content).toString(), "txt"));
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ChatBinding) viewBinding).etInput.setText("");
                fragment.scrollToBottom();
                return;
            }
            case 22: {
                AiChatFragment fragment = (AiChatFragment) this.target;
                ApiResponse effect = (ApiResponse) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(effect, "$effect");
                int defaultValue = AiChatFragment.DEFAULT_VALUE;
                fragment.scrollToBottom();
                BaseViewModel viewModel = fragment.getViewModel();
                // The effect must be an AiImageChatRequest or the cast throws. Its fields go into
                // the request in constructor order: image URL, gender, age, symptom, type.
                AiImageChatRequest request = (AiImageChatRequest) effect;
                String gender = request.gender;
                String age = request.age;
                String imageUrl = request.imageUrl;
                String symptom = request.symptom;
                String type = request.type;
                viewModel.dispatch(new RequestSendMessage(imageUrl, gender, age, symptom, type));
                return;
            }
            case 23: {
                ImageUploadFragment fragment = (ImageUploadFragment) this.target;
                String allPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(allPath, "$allPath");
                ((AuthViewModel) fragment.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                Bundle bundle = new Bundle();
                bundle.putString("KEY_IMAGE_PATH", allPath);
                fragment.pop();
                ImageUploadFragment2 imageUploadFragment2 = new ImageUploadFragment2();
                imageUploadFragment2.setArguments(bundle);
                fragment.start(imageUploadFragment2);
                return;
            }
            case 24: {
                MedicineFragment fragment = (MedicineFragment) this.target;
                EditText editText = (EditText) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MedicineBinding) viewBinding).scrollView.fullScroll(130);
                editText.requestFocus();
                CharSequence text = editText.getText();
                // A null text places the cursor at 0; for "abc" it goes to 3.
                editText.setSelection(text != null ? text.length() : 0);
                return;
            }
            case 25: {
                AiChatInputFragment fragment = (AiChatInputFragment) this.target;
                final String uploadPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(uploadPath, "$uploadPath");
                fragment.getViewModel().dispatch(new DismissLoadingRequest());
                // Stores the public URL of the uploaded object and shows it in the slot of the selected index.
                int selectedIndex = fragment.selectedIndex;
                // Index to field and view: 0 maps to avatarUrl and mainImage, 1 to idCardFrontUrl and
                // firstImage, 2 to idCardBackUrl and secondImage, 3 to licenceCodeUrl and thirdImage,
                // 4 to licenceLocationUrl and fourthImage. Any other index only dismisses loading.
                if (selectedIndex == 0) {
                    fragment.avatarUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((AiChatInputBinding) viewBinding).mainImage.setVisibility(0);
                    ViewBinding layoutBinding = fragment.binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    AiChatInputBinding inputBinding = (AiChatInputBinding) layoutBinding;
                    // Only the main slot has its visibility set and gets a white background before
                    // loading; the other slots just load the image.
                    int parseColor = Color.parseColor("#FFFFFF");
                    inputBinding.mainImageLayout.setBackgroundColor(parseColor);
                    ViewBinding loadBinding = fragment.binding;
                    Intrinsics.checkNotNull(loadBinding);
                    // The main image is sized to 92 dp converted to pixels, while the other slots
                    // use 116 by 70 dp.
                    RequestBuilder<Drawable> request = Glide.with(((AiChatInputBinding) loadBinding).mainImage).load(fragment.avatarUrl).override(SizeUtils.dp2px(92.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.into(((AiChatInputBinding) targetBinding).mainImage);
                } else if (selectedIndex == 1) {
                    fragment.idCardFrontUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView imageView = ((AiChatInputBinding) viewBinding).firstImage;
                    RequestBuilder<Drawable> request = Glide.with(imageView).load(fragment.idCardFrontUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.into(((AiChatInputBinding) targetBinding).firstImage);
                } else if (selectedIndex != 2) {
                    if (selectedIndex == 3) {
                        fragment.licenceCodeUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + uploadPath;
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ImageView imageView = ((AiChatInputBinding) viewBinding).thirdImage;
                        RequestBuilder<Drawable> request = Glide.with(imageView).load(fragment.licenceCodeUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                        ViewBinding targetBinding = fragment.binding;
                        Intrinsics.checkNotNull(targetBinding);
                        request.into(((AiChatInputBinding) targetBinding).thirdImage);
                    } else if (selectedIndex == 4) {
                        fragment.licenceLocationUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + uploadPath;
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ImageView imageView = ((AiChatInputBinding) viewBinding).fourthImage;
                        RequestBuilder<Drawable> request = Glide.with(imageView).load(fragment.licenceLocationUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                        ViewBinding targetBinding = fragment.binding;
                        Intrinsics.checkNotNull(targetBinding);
                        request.into(((AiChatInputBinding) targetBinding).fourthImage);
                    }
                } else {
                    fragment.idCardBackUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView imageView = ((AiChatInputBinding) viewBinding).secondImage;
                    RequestBuilder<Drawable> request = Glide.with(imageView).load(fragment.idCardBackUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.into(((AiChatInputBinding) targetBinding).secondImage);
                }
                return;
            }
            case 26: {
                ApkUpdateDialogFragment fragment = (ApkUpdateDialogFragment) this.target;
                Ref.IntRef current = (Ref.IntRef) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(current, "$current");
                ((ApkUpdateBinding) fragment.getBinding()).progressBar.setProgress(current.element);
                return;
            }
            case 27: {
                ApkUpdateDialogFragment fragment = (ApkUpdateDialogFragment) this.target;
                File targetFile = (File) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(targetFile, "$targetFile");
                // Opens the downloaded file as an Android package through a FileProvider content
                // URI, with flags added before the viewer is started.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(268435456);
                Uri uri = FileProvider.getUriForFile(fragment.requireActivity(), "com.ixnerix.yxt.fileprovider", targetFile);
                intent.addFlags(1);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                fragment.requireActivity().startActivity(intent);
                // The dialog is dismissed and the host activity finished after the install screen
                // starts; requireActivity throws if the fragment is no longer attached, so this
                // must run while it is.
                fragment.dismiss();
                fragment.requireActivity().finish();
                return;
            }
            default: {
                // Reached for every opcode without its own case. Adds an uploaded image to the
                // document list when the click type is 0, otherwise to the tongue list.
                PrescriptionFragment2 fragment = (PrescriptionFragment2) this.target;
                String allPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(allPath, "$allPath");
                Object imageList = PrescriptionFragment2.instanceHolder;
                fragment.getViewModel().dispatch(new DismissLoadingRequest());
                WritePrescriptionStepBBean.DataDTO dataDTO = new WritePrescriptionStepBBean.DataDTO();
                dataDTO.setImageUrl(allPath);
                // The lists hold at most nine entries; at the cap the last entry is dropped and the add button disabled.
                if (fragment.getClickType() == 0) {
                    ListAdapter documentAdapter = fragment.documentAdapter;
                    if (documentAdapter != null) {
                        List currentList = documentAdapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        ArrayList list = new ArrayList(currentList);
                        // The index is taken before the cap check. With 4 items it is 3, so the
                        // new image goes before the last item; with 9 items the last is removed
                        // first and index 8 then appends to the remaining 8, giving 9 again.
                        int insertIndex = list.size() - 1;
                        if (list.size() == 9) {
                            list.remove(list.size() - 1);
                            ViewBinding viewBinding = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding);
                            ((PrescriptionBinding) viewBinding).documentAddButton.setBackground(ContextCompat.getDrawable(fragment.requireContext(), 2131230859));
                            ViewBinding buttonBinding = fragment.binding;
                            Intrinsics.checkNotNull(buttonBinding);
                            ((PrescriptionBinding) buttonBinding).documentAddButton.setEnabled(false);
                        }
                        list.add(insertIndex, dataDTO);
                        ListAdapter updatedAdapter = fragment.documentAdapter;
                        if (updatedAdapter != null) {
                            updatedAdapter.submitList(list);
                            // After the new list is submitted, a coroutine in the fragment's
                            // lifecycle scope runs DelayedScrollToEndAction, so it is cancelled
                            // with that lifecycle; the path is then recorded in documents
                            // alongside the adapter entry.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedScrollToEndAction(fragment).invoke(continuation));
                            fragment.documents.add(allPath);
                            return;
                        }
                        // A null adapter is reported as an uninitialized property by the
                        // Intrinsics call, which throws; the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                ListAdapter tongueAdapter = fragment.tongueAdapter;
                if (tongueAdapter != null) {
                    List currentList = tongueAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList list = new ArrayList(currentList);
                    // Same insertion rule as the document list: a new image goes before the last
                    // entry, and at nine entries the last is dropped and the new image appended.
                    int insertIndex = list.size() - 1;
                    if (list.size() == 9) {
                        list.remove(list.size() - 1);
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((PrescriptionBinding) viewBinding).tongueAddButton.setBackground(ContextCompat.getDrawable(fragment.requireContext(), 2131230859));
                        ViewBinding buttonBinding = fragment.binding;
                        Intrinsics.checkNotNull(buttonBinding);
                        ((PrescriptionBinding) buttonBinding).tongueAddButton.setEnabled(false);
                    }
                    list.add(insertIndex, dataDTO);
                    ListAdapter updatedAdapter = fragment.tongueAdapter;
                    if (updatedAdapter != null) {
                        updatedAdapter.submitList(list);
                        // Mirrors the document branch: a scroll coroutine is launched, then the
                        // path is recorded in tongues.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedScrollToEndAction(fragment).invoke(continuation));
                        fragment.tongues.add(allPath);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tongueAdapter");
                throw null;
            }
        }
    }
}
