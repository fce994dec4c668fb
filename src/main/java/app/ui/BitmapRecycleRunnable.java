/*
 * Runs a cleanup step for a FullscreenFragment and the Bitmap it shows. In both cases it
 * dispatches a DismissLoadingRequest, then recycles the bitmap unless it is already recycled. Case
 * 0 also pops the fragment, while every other value leaves it open. Because of the isRecycled()
 * check, running it again does not recycle the same bitmap twice.
 */
package app.ui;

import android.graphics.Bitmap;

import app.remote.AuthViewModel;
import app.remote.DismissLoadingRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapRecycleRunnable implements Runnable {
    public final int caseId;
    public final FullscreenFragment fragment;
    /**
     * The image whose pixel memory is released; it is never read after run() recycles it.
     */
    public final Bitmap bitmap;

    public BitmapRecycleRunnable(FullscreenFragment fullscreenFragment, Bitmap bitmap, int i) {
        this.caseId = i;
        this.fragment = fullscreenFragment;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Bitmap bitmap = this.bitmap;
        FullscreenFragment fullscreenFragment = this.fragment;
        // Case 0 also closes the screen; the default case only hides loading and frees the bitmap.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fullscreenFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                int i2 = FullscreenFragment.DEFAULT_INT;
                ((AuthViewModel) fullscreenFragment.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                // Skips recycle() when the bitmap was already released, for example by an earlier
                // run.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                fullscreenFragment.pop();
                return;
            default:
                Intrinsics.checkNotNullParameter(fullscreenFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                int i3 = FullscreenFragment.DEFAULT_INT;
                ((AuthViewModel) fullscreenFragment.viewModel.getValue()).dispatch(new DismissLoadingRequest());
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    return;
                }
                return;
        }
    }
}
