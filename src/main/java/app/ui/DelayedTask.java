/*
 * Runs one of two follow-up actions for an ImageUploadFragment2, chosen by the id passed at
 * construction. Both branches first dispatch a DismissLoadingRequest through the fragment's
 * AuthViewModel. Id 0 then shows a short toast from a string resource. Any other id reloads
 * imagePreview from the fragment's imageUrl at its fixed imageWidth by imageHeight size. The
 * fragment's binding and imageUrl are read at run time, so the task must run while the view
 * binding exists.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import app.remote.AuthViewModel;
import app.remote.DismissLoadingRequest;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import bindings.ImageUploadBinding;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run: 0 picks the toast branch, and every other value picks the preview
     * reload.
     */
    public final int id;
    public final ImageUploadFragment2 owner;

    @Override
    public final void run() {
        int i = this.id;
        ImageUploadFragment2 imageUploadFragment2 = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                int i2 = ImageUploadFragment2.DEFAULT_INT;
                ((AuthViewModel) imageUploadFragment2.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                ToastUtils.showShort(2131951668);
                return;
            default:
                Intrinsics.checkNotNullParameter(imageUploadFragment2, "this$0");
                int i3 = ImageUploadFragment2.DEFAULT_INT;
                ((AuthViewModel) imageUploadFragment2.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                ViewBinding viewBinding = imageUploadFragment2.binding;
                // If the binding is null when the task runs, checkNotNull throws
                // NullPointerException before Glide is called.
                Intrinsics.checkNotNull(viewBinding);
                RequestManager requestManager = Glide.with(((ImageUploadBinding) viewBinding).imagePreview);
                String url = imageUploadFragment2.imageUrl;
                // imageUrl is set from the KEY_IMAGE_PATH argument in onBindingInflated; if it is
                // still null here, an UninitializedPropertyAccessException is thrown instead of
                // loading a null URL.
                if (url == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
                    throw null;
                }
                RequestBuilder override = (RequestBuilder) requestManager.load(url).override(imageUploadFragment2.imageWidth, imageUploadFragment2.imageHeight);
                ViewBinding viewBinding2 = imageUploadFragment2.binding;
                Intrinsics.checkNotNull(viewBinding2);
                override.into(((ImageUploadBinding) viewBinding2).imagePreview);
                return;
        }
    }

    public DelayedTask(ImageUploadFragment2 imageUploadFragment2, int i) {
        this.id = i;
        this.owner = imageUploadFragment2;
    }
}
