// The R8-merged original, kept out of the build: its library cases are done by the real libraries; its app cases are mended in DispatchRunnable.java.
package app.executor;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewbinding.ViewBinding;

import app.client.CoroutineBuildersKt;
import app.multimap.ShowMenuAction;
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
import app.ui.PatientRecordFragment;

import collections.ListUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ixnerix.yxt.bean.AiChatMessage;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

import databinding.AiChatInputBinding;
import databinding.ChatBinding;
import databinding.LoginAction;
import databinding.MedicineBinding;
import databinding.OpenSearchAction;

import download.DownloadProgressTracker;

import font.FontLoadCallback;

import handler.HandlerFactory;

import invalidation.InvalidationClient;
import invalidation.InvalidationService;
import invalidation.TableInvalidationTracker;
import invalidation.TableObserver;
import invalidation.TableObserverWrapper;

import iteration.EntryIterator;

import kotlin.jvm.internal.Intrinsics;

import model.ImageList;

import reflection.DelegatedProperty;

import resources.ResourceUtils;

import scope.LifecycleScopes;

import strictmode.PolicyViolation;
import strictmode.StrictModeChecker;
import strictmode.StrictModePolicy;

import strings.StringUtils2;

import transition.DownloadAction;
import transition.TransitionEffectInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Runs one of several small callbacks, chosen by {@code opcode}, on a target with one argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses which branch of run executes. Opcodes 0 to 2 and 4 to 27 have their own case. Any
     * other value, including 3, negatives and anything above 27, falls to the default branch,
     * which treats target and argument as a PatientRecordFragment and an image path.
     */
    public final int opcode;
    /**
     * Receiver of the chosen action. Each case casts it to the type that case expects, so a target
     * of the wrong type fails with ClassCastException only when run executes, not at construction.
     */
    public final Object target;
    /**
     * Single payload handed to the action. It is cast per case just like target, and it may be
     * null only where the case performs no null check on it.
     */
    public final Object argument;

    /**
     * Shortcut for the serial-executor wrapper: it fixes opcode 17, so run executes the given
     * runnable and then asks the executor to schedule its next task.
     */
    public DispatchRunnable(SerialExecutor target, Runnable argument) {
        this.opcode = 17;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General form: the caller supplies the opcode, and it must match the types of target and
     * argument that the case casts them to.
     */
    public DispatchRunnable(Object target, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The opcode is read once into a local, and the whole dispatch below branches on that
        // copy.
        int i = this.opcode;
        switch (i) {
            // Same work as opcode 17 but without the null checks. The command runs first and
            // scheduleNext follows.
            case 0: {
                SerialExecutor target = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                target.getClass();
                try {
                    // The return sits inside try, so the finally block still runs after a normal
                    // return.
                    runnable.run();
                    return;
                } finally {
                    // Because this is in finally, the executor moves on to its next queued task
                    // even when the command throws. The exception still propagates afterwards.
                    // Without it, one failing task would stall the queue.
                    target.scheduleNext();
                }
            }
            case 1:
                ((FontLoadCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 2: {
                TransitionEffectInfo transitionInfo = (TransitionEffectInfo) this.target;
                DownloadAction operation = (DownloadAction) this.argument;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The transition is marked complete before logging, so the completion takes effect
                // whether or not logging is enabled.
                transitionInfo.complete();
                // Level 2 is Log.VERBOSE, so the message is built and written only when verbose
                // logging is on for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }
            case 4: {
                String fragmentName = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;
                StrictModePolicy policy = StrictModeChecker.defaultPolicy;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged at error level with the fragment name and then rethrown,
                // so this runnable always ends by throwing the PolicyViolation on whatever thread
                // runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 5:
                // Opcodes 5 to 14 only cast target and argument and forward them to a static
                // helper of the named library class. The casts are the only contract the app side
                // must keep for these opcodes.
                SimpleBasePlayer.p((SimpleBasePlayer) this.target, (com.google.common.util.concurrent.D_2) this.argument);
                return;
            case 6:
                AudioManagerCompat.a((Context) this.target, (ConditionVariable) this.argument);
                return;
            // Opcodes 7 to 11 each carry one of five media metrics event types, and every opcode
            // maps to exactly one helper and one event type.
            case 7:
                MediaMetricsListener.d((MediaMetricsListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 8:
                MediaMetricsListener.c((MediaMetricsListener) this.target, (NetworkEvent) this.argument);
                return;
            case 9:
                MediaMetricsListener.a((MediaMetricsListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 10:
                MediaMetricsListener.b((MediaMetricsListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 11:
                MediaMetricsListener.e((MediaMetricsListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 12:
                AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 13:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 14:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 15: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                initializer.getClass();
                // The handler is created asynchronous on the main looper, so the delayed post
                // below runs on the main thread.
                Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
                // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999. The post is
                // therefore delayed between 5000 and 5999 milliseconds, for example 5000 + 412 =
                // 5412.
                int max = Math.max(1000, 1);
                Random random = new Random();
                handler.postDelayed(new OptionClickHolder(context, 1), (long) random.nextInt(max) + 5000);
                return;
            }
            case 16: {
                InvalidationClient client = (InvalidationClient) this.target;
                String[] tables = (String[]) this.argument;
                int instanceCount = InvalidationService.instanceCount;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // The table names are copied before use, so later changes to the caller's array do
                // not affect this pass.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // The observer map is walked while holding its own lock. Any other code that
                // changes the map under the same lock must wait until the loop ends.
                synchronized (tracker.observerMap) {
                    Iterator iterator = tracker.observerMap.iterator();
                    // The iterator must be an EntryIterator; any other kind would fail this cast
                    // before the loop starts.
                    EntryIterator entries = (EntryIterator) iterator;
                    while (true) {
                        if (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                            TableObserver observer = (TableObserver) entry.getKey();
                            TableObserverWrapper wrapper = (TableObserverWrapper) entry.getValue();
                            observer.getClass();
                        } else {
                            // The loop has only one exit: it returns once every entry has been
                            // visited. An empty map returns right away.
                            return;
                        }
                    }
                }
            }
            case 17: {
                Runnable command = (Runnable) this.argument;
                SerialExecutor executor = (SerialExecutor) this.target;
                // Both values are null-checked before the command runs. A null here throws before
                // anything executes, and scheduleNext is then skipped.
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    // Runs after the command finishes or throws, which keeps the executor's serial
                    // queue moving. Removing it would leave later tasks waiting forever.
                    executor.scheduleNext();
                }
            }
            case 18: {
                androidx.window.layout.B_2 callback = (androidx.window.layout.B_2) this.target;
                androidx.window.layout.I_2 newLayoutInfo = (androidx.window.layout.I_2) this.argument;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                // Forwards the new layout info unchanged to the consumer stored in the callback's
                // c field, on whichever thread runs this runnable.
                callback.c.accept(newLayoutInfo);
                return;
            }
            case 19: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                int schedulerCode = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the job scheduler that the work does not need
                // to be rescheduled.
                service.jobFinished(params, false);
                return;
            }
            case 20: {
                com.google.common.util.concurrent.n_2 targetFuture = (com.google.common.util.concurrent.n_2) this.target;
                ShowMenuAction future = (ShowMenuAction) this.argument;
                com.google.common.util.concurrent.C_2 atomicHelper = com.google.common.util.concurrent.n_2.g;
                // Hands the carried future to j on the target future. The atomic helper read above
                // is not used further in this case.
                targetFuture.j(future);
                return;
            }
            case 21: {
                AiChatFragment fragment = (AiChatFragment) this.target;
                AiChatMessage userChatMessage = (AiChatMessage) this.argument;
                int defaultValue = AiChatFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(userChatMessage, "$userChatMessage");
                // The outgoing text message is dispatched with empty file URL, name and size and
                // the type "txt". Only the trimmed content is filled in.
                BaseViewModel viewModel = fragment.getViewModel();
                String content = userChatMessage.getContent();
                Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                viewModel.dispatch(new RequestSendMessage("", "", "", StringUtils2.trim(content).toString(), "txt"));
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((ChatBinding) viewBinding).etInput.setText("");
                // The scroll comes last, after the list can show the new message.
                fragment.scrollToBottom();
                return;
            }
            case 22: {
                AiChatFragment fragment = (AiChatFragment) this.target;
                // The effect must actually be an AiImageChatRequest; any other ApiResponse subtype
                // fails the cast below with ClassCastException.
                ApiResponse effect = (ApiResponse) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(effect, "$effect");
                int defaultValue = AiChatFragment.DEFAULT_VALUE;
                // Here the scroll happens before the send, the reverse of opcode 21.
                fragment.scrollToBottom();
                BaseViewModel viewModel = fragment.getViewModel();
                AiImageChatRequest request = (AiImageChatRequest) effect;
                String fileName = request.fileName;
                String fileSize = request.fileSize;
                String fileUrl = request.fileUrl;
                String content = request.content;
                String messageType = request.messageType;
                // The constructor takes fileUrl first, then name and size, then content and type.
                // This matches the order of the empty strings in opcode 21, so reordering these
                // arguments would mix file fields into the text.
                viewModel.dispatch(new RequestSendMessage(fileUrl, fileName, fileSize, content, messageType));
                return;
            }
            case 23: {
                ImageUploadFragment fragment = (ImageUploadFragment) this.target;
                String allPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(allPath, "$allPath");
                int defaultIndex = ImageUploadFragment.DEFAULT_INDEX;
                ((AuthViewModel) fragment.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                Bundle bundle = new Bundle();
                // The key "KEY_IMAGE_PATH" is the contract with ImageUploadFragment2. The
                // receiving side must read exactly this key.
                bundle.putString("KEY_IMAGE_PATH", allPath);
                // e0 runs on the current fragment before the new ImageUploadFragment2 is given the
                // bundle through a0 and passed to f0. These calls are kept in this order.
                fragment.e0();
                ImageUploadFragment2 imageUploadFragment2 = new ImageUploadFragment2();
                imageUploadFragment2.a0(bundle);
                fragment.f0(imageUploadFragment2);
                return;
            }
            case 24: {
                MedicineFragment fragment = (MedicineFragment) this.target;
                EditText editText = (EditText) this.argument;
                int lastIndex = MedicineFragment.lastIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MedicineBinding) viewBinding).scrollView.fullScroll(130);
                editText.requestFocus();
                CharSequence text = editText.getText();
                // The caret is placed after the last character. A null text yields position 0.
                editText.setSelection(text != null ? text.length() : 0);
                return;
            }
            case 25: {
                AiChatInputFragment fragment = (AiChatInputFragment) this.target;
                final String uploadPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(uploadPath, "$uploadPath");
                int defaultMode = AiChatInputFragment.defaultMode;
                // Loading is dismissed before any branch, so it closes even when selectedIndex
                // matches none of the slots below.
                fragment.getViewModel().dispatch(new DismissLoadingRequest());
                // Stores the public URL of the uploaded object and shows it in the slot of the selected index.
                int selectedIndex = fragment.selectedIndex;
                // Slot 0 is the main image. Unlike the other slots, it is also made visible (0 is
                // View.VISIBLE) and given a white background, and it is sized from a single 92 dp
                // value instead of the 116 by 70 pair used by the others.
                if (selectedIndex == 0) {
                    fragment.hintText = "https://" + com.bumptech.glide.d_2.v + "." + com.bumptech.glide.d_2.t + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((AiChatInputBinding) viewBinding).mainImage.setVisibility(0);
                    ViewBinding layoutBinding = fragment.binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    AiChatInputBinding inputBinding = (AiChatInputBinding) layoutBinding;
                    int parseColor = Color.parseColor("#FFFFFF");
                    inputBinding.mainImageLayout.setBackgroundColor(parseColor);
                    ViewBinding loadBinding = fragment.binding;
                    Intrinsics.checkNotNull(loadBinding);
                    com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(((AiChatInputBinding) loadBinding).mainImage).u(fragment.hintText).q(com.bumptech.glide.d_2.d(92.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.I(((AiChatInputBinding) targetBinding).mainImage);
                } else if (selectedIndex == 1) {
                    fragment.contentText = "https://" + com.bumptech.glide.d_2.v + "." + com.bumptech.glide.d_2.t + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView imageView = ((AiChatInputBinding) viewBinding).firstImage;
                    com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView).u(fragment.contentText).r(com.bumptech.glide.d_2.d(116.0f), com.bumptech.glide.d_2.d(70.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.I(((AiChatInputBinding) targetBinding).firstImage);
                } else if (selectedIndex != 2) {
                    if (selectedIndex == 3) {
                        // Slot 3 stores its URL in emptyText and shows it in thirdImage.
                        fragment.emptyText = "https://" + com.bumptech.glide.d_2.v + "." + com.bumptech.glide.d_2.t + ".aliyuncs.com/" + uploadPath;
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ImageView imageView = ((AiChatInputBinding) viewBinding).thirdImage;
                        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView).u(fragment.emptyText).r(com.bumptech.glide.d_2.d(116.0f), com.bumptech.glide.d_2.d(70.0f));
                        ViewBinding targetBinding = fragment.binding;
                        Intrinsics.checkNotNull(targetBinding);
                        request.I(((AiChatInputBinding) targetBinding).thirdImage);
                    } else if (selectedIndex == 4) {
                        // Slot 4 stores its URL in errorText and shows it in fourthImage.
                        fragment.errorText = "https://" + com.bumptech.glide.d_2.v + "." + com.bumptech.glide.d_2.t + ".aliyuncs.com/" + uploadPath;
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ImageView imageView = ((AiChatInputBinding) viewBinding).fourthImage;
                        com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView).u(fragment.errorText).r(com.bumptech.glide.d_2.d(116.0f), com.bumptech.glide.d_2.d(70.0f));
                        ViewBinding targetBinding = fragment.binding;
                        Intrinsics.checkNotNull(targetBinding);
                        request.I(((AiChatInputBinding) targetBinding).fourthImage);
                    }
                } else {
                    // Reached only when selectedIndex is 2: the URL goes to tagText and is shown
                    // in secondImage.
                    fragment.tagText = "https://" + com.bumptech.glide.d_2.v + "." + com.bumptech.glide.d_2.t + ".aliyuncs.com/" + uploadPath;
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ImageView imageView = ((AiChatInputBinding) viewBinding).secondImage;
                    com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(imageView).u(fragment.tagText).r(com.bumptech.glide.d_2.d(116.0f), com.bumptech.glide.d_2.d(70.0f));
                    ViewBinding targetBinding = fragment.binding;
                    Intrinsics.checkNotNull(targetBinding);
                    request.I(((AiChatInputBinding) targetBinding).secondImage);
                }
                return;
            }
            case 26: {
                ApkUpdateDialogFragment fragment = (ApkUpdateDialogFragment) this.target;
                DownloadProgressTracker current = (DownloadProgressTracker) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(current, "$current");
                ((OpenSearchAction) fragment.getBinding()).progressBar.setProgress(current.value);
                return;
            }
            case 27: {
                ApkUpdateDialogFragment fragment = (ApkUpdateDialogFragment) this.target;
                File targetFile = (File) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(targetFile, "$targetFile");
                // The view intent is flagged with FLAG_ACTIVITY_NEW_TASK (268435456) and, below,
                // FLAG_GRANT_READ_URI_PERMISSION (1), so the receiving installer can read the file
                // through the content URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(268435456);
                // The file is exposed through FileProvider under the given authority, which must
                // match the provider declared by the app for the URI to resolve.
                Uri uri = FileProvider.d(fragment.V(), targetFile, "com.ixnerix.yxt.fileprovider");
                intent.addFlags(1);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                fragment.V().startActivity(intent);
                // The dialog is closed and the hosting activity finished only after startActivity
                // has been called, so the install screen has already been requested before the app
                // screen goes away.
                fragment.e0(false, false);
                fragment.V().finish();
                return;
            }
            default: {
                PatientRecordFragment fragment = (PatientRecordFragment) this.target;
                String allPath = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(allPath, "$allPath");
                ImageList imageList = PatientRecordFragment.instanceHolder;
                // Loading is dismissed before the list is changed, and the new item carries only
                // the image URL.
                fragment.getViewModel().dispatch(new DismissLoadingRequest());
                WritePrescriptionStepBBean.DataDTO dataDTO = new WritePrescriptionStepBBean.DataDTO();
                dataDTO.setImageUrl(allPath);
                DelegatedProperty property = PatientRecordFragment.propertyDelegates[0];
                // The lists hold at most nine entries; at the cap the last entry is dropped and the add button disabled.
                if (((Number) fragment.clickTypeHolder.getValue(property)).intValue() == 0) {
                    androidx.recyclerview.widget.O_2 documentAdapter = fragment.documentAdapter;
                    // A null adapter means it was never set.
                    // throwUninitializedPropertyAccessException then reports it by name, and
                    // nothing is added.
                    if (documentAdapter != null) {
                        List currentList = documentAdapter.a.f;
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        ArrayList list = ListUtils.toArrayList(currentList);
                        // The index is taken before the size check. At size 9 it is 8, the last
                        // entry is removed to leave 8, and the new item is added at 8, so it ends
                        // up last. At size 3 it is 2, and the item goes just before the current
                        // last entry. An empty list would give -1, which ArrayList.add rejects
                        // with IndexOutOfBoundsException.
                        int insertIndex = list.size() - 1;
                        if (list.size() == 9) {
                            list.remove(list.size() - 1);
                            ViewBinding viewBinding = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding);
                            ((LoginAction) viewBinding).documentAddButton.setBackground(ResourceUtils.getDrawable(fragment.X(), 2131230859));
                            ViewBinding buttonBinding = fragment.binding;
                            Intrinsics.checkNotNull(buttonBinding);
                            ((LoginAction) buttonBinding).documentAddButton.setEnabled(false);
                        }
                        list.add(insertIndex, dataDTO);
                        androidx.recyclerview.widget.O_2 updatedAdapter = fragment.documentAdapter;
                        if (updatedAdapter != null) {
                            // The adapter receives the new copy rather than an edited current
                            // list. The scroll coroutine is then started in the fragment's
                            // lifecycle scope.
                            updatedAdapter.b(list);
                            CoroutineBuildersKt.launch(LifecycleScopes.of(fragment), null, new DelayedScrollToEndAction(fragment, null), 3);
                            // The raw path is kept in documents alongside the adapter list. Unlike
                            // that list, documents is not trimmed when the cap is reached.
                            fragment.documents.add(allPath);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("documentAdapter");
                    throw null;
                }
                androidx.recyclerview.widget.O_2 tongueAdapter = fragment.tongueAdapter;
                if (tongueAdapter != null) {
                    List currentList = tongueAdapter.a.f;
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList list = ListUtils.toArrayList(currentList);
                    // Same arithmetic as the document list: at size 9 the index is 8 and the new
                    // image ends up last after the trim. At smaller sizes it goes before the last
                    // entry.
                    int insertIndex = list.size() - 1;
                    if (list.size() == 9) {
                        list.remove(list.size() - 1);
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((LoginAction) viewBinding).tongueAddButton.setBackground(ResourceUtils.getDrawable(fragment.X(), 2131230859));
                        ViewBinding buttonBinding = fragment.binding;
                        Intrinsics.checkNotNull(buttonBinding);
                        ((LoginAction) buttonBinding).tongueAddButton.setEnabled(false);
                    }
                    list.add(insertIndex, dataDTO);
                    androidx.recyclerview.widget.O_2 updatedAdapter = fragment.tongueAdapter;
                    if (updatedAdapter != null) {
                        updatedAdapter.b(list);
                        CoroutineBuildersKt.launch(LifecycleScopes.of(fragment), null, new DelayedScrollToEndAction(fragment, null), 3);
                        // The path is recorded in tongues only after the adapter has been updated
                        // and the scroll launched.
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
