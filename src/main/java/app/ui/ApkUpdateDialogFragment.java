/*
 * A dialog that cannot be cancelled and downloads a file from the URL passed in the KEY_WEB_URL
 * argument. onStart centers the dialog window, sizes it and makes its background transparent.
 * createBinding inflates the layout and requires a progress bar and a text view. initView creates
 * a new empty file under the app's files/downloads directory and sends a DownloadRequest to the
 * view model, with an ApkDownloadCallback that holds a new counter, this dialog and the file.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ApkUpdateBinding;
import app.remote.AuthViewModel;
import app.remote.DownloadRequest;
import app.ui.base.BaseBindingDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.io.File;

public final class ApkUpdateDialogFragment extends BaseBindingDialogFragment<ApkUpdateBinding> {
    /**
     * Resolved on the first getValue(), which happens in initView, and only when a non-blank URL
     * is present.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(23, this), new ViewModelStoreOwnerProvider(this, 11), new ViewModelOwnerSupplier(24, this));

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With no dialog there is no window, so the layout changes below are skipped.
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER, the horizontal and vertical center flags combined.
            attributes.gravity = 17;
            // The width is 85% of the screen width, truncated. For example, 1080 gives 918.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85d);
            // The changed attributes only reach the window once they are written back here.
            window.setAttributes(attributes);
            // Color 0 has zero alpha, so the window background is fully transparent and only the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View view = getLayoutInflater().inflate(2131558573, viewGroup, false);
        // i holds the id of the view checked last, so the exception below names whichever lookup
        // failed; the text view is only checked for presence and is not kept in the binding.
        int i = 2131362559;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362559);
        if (progressBar != null) {
            i = 2131362933;
            if (((TextView) ViewBindings.findChildViewById(view, 2131362933)) != null) {
                return new ApkUpdateBinding((ConstraintLayout) view, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(View view) {
        try {
            // Set before the URL check, so the dialog cannot be cancelled even when it returns
            // early.
            setCancelable(false);
            String string = requireArguments().getString("KEY_WEB_URL");
            if (string == null || StringsKt.isBlank(string)) {
                return;
            }
            Ref.IntRef downloadProgressTracker = new Ref.IntRef();
            File file = new File(Utils.getApp().getFilesDir(), "downloads");
            // The result is ignored; if the directory already exists, mkdirs returns false and the
            // code goes on.
            file.mkdirs();
            File file2 = new File(file, "yxt.apk");
            // Any earlier file with this name is removed, so each download starts from a new empty
            // file.
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            this.viewModel.getValue().dispatch(new DownloadRequest(string, file2, new ApkDownloadCallback(downloadProgressTracker, this, file2)));
        } catch (Throwable throwable) {
            // Any throwable, for example an IOException from createNewFile, is rethrown unchanged;
            // sneakyThrow never returns, and the throw keyword is only there to satisfy the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is what
        // gets thrown.
        throw (T) thrown;
    }
}
