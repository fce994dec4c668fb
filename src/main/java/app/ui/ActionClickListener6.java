/*
 * Handles three click actions of DetailListFragment in one listener, picking the action from the
 * int given at construction. Action 1 adds up the ScrollView children's heights and paints them
 * onto one bitmap. It writes that bitmap as a PNG through MediaStore under Pictures and hands the
 * new content URI to a share chooser. onClick catches every Throwable and passes it to rethrow, so
 * checked IOExceptions from the stream calls leave onClick even though View.OnClickListener
 * declares none.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;
import app.databinding.DetailListBinding;
import com.ixnerix.yxt.R;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for three DetailListFragment actions, chosen by type. 0 pops the screen, 1
 * shares a screenshot, and any other value opens the signature screen (FullscreenFragment).
 */
public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it each time it runs.
     */
    public final int type;

    public final DetailListFragment fragment;

    public ActionClickListener6(DetailListFragment detailListFragment, int i) {
        this.type = i;
        this.fragment = detailListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Wraps the whole switch so that an IOException from openOutputStream, flush or close can
        // leave onClick through rethrow without being declared.
        try {
            int type = this.type;
            DetailListFragment detailListFragment = this.fragment;
            switch (type) {
                case 0: {
                    Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
                    detailListFragment.pop();
                    return;
                }
                case 1: {
                    // Renders the whole scroll content into a bitmap and shares it as a PNG.
                    Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
                    ViewBinding binding = detailListFragment.binding;
                    // Throws if the fragment's binding is null, that is, if the click arrives when
                    // the fragment has no view.
                    Intrinsics.checkNotNull(binding);
                    ScrollView scrollView = ((DetailListBinding) binding).scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                    // Creates the public Pictures directory if it does not exist yet.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The bitmap height is the sum of all child heights, e.g. children of 400 and
                    // 1200 px give 1600.
                    int childCount = scrollView.getChildCount();
                    int i2 = 0;
                    for (int i3 = 0; i3 < childCount; i3++) {
                        i2 += scrollView.getChildAt(i3).getHeight();
                    }
                    // createBitmap throws if the width or the summed height is 0, e.g. before the
                    // ScrollView has been laid out. RGB_565 has no alpha channel, so the canvas is
                    // filled by drawColor(-1) first and areas the children leave unpainted are not
                    // left black.
                    Bitmap createBitmap = Bitmap.createBitmap(scrollView.getWidth(), i2, Bitmap.Config.RGB_565);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.drawColor(-1);
                    // Each child is drawn with the canvas shifted up by a running offset that
                    // grows by the viewport height per child. For example, one 1600 px child in an
                    // 800 px viewport is drawn in full at offset 0, then the offset becomes 800
                    // and the loop ends.
                    int height = scrollView.getHeight();
                    int childCount2 = scrollView.getChildCount();
                    int i4 = 0;
                    for (int i5 = 0; i5 < childCount2; i5++) {
                        View childAt = scrollView.getChildAt(i5);
                        if (i4 < i2) {
                            scrollView.scrollTo(0, i4);
                            canvas.save();
                            canvas.translate(0.0f, -i4);
                            childAt.draw(canvas);
                            canvas.restore();
                            i4 += height;
                        }
                    }
                    // The file name is the current time in milliseconds followed by .png.
                    String str = System.currentTimeMillis() + ".png";
                    ContentValues contentValues = new ContentValues();
                    // These are the MediaStore column keys for display name, MIME type and
                    // relative path, so the row lands under Pictures.
                    contentValues.put("_display_name", str);
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "");
                    ContentResolver contentResolver = detailListFragment.requireContext().getContentResolver();
                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null URI means no MediaStore row was created; the user sees share_error
                    // and nothing is shared.
                    if (insert == null) {
                        ToastUtils.showShort(R.string.share_error);
                        return;
                    }
                    Uri uri2 = insert;
                    OutputStream openOutputStream = detailListFragment.requireContext().getContentResolver().openOutputStream(uri2);
                    if (openOutputStream == null) {
                        ToastUtils.showShort(R.string.share_error);
                        return;
                    }
                    OutputStream outputStream = openOutputStream;
                    try {
                        try {
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            openOutputStream.flush();
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/png");
                            intent.putExtra("android.intent.extra.STREAM", uri2);
                            intent.addFlags(268435456);
                            Intent createChooser = Intent.createChooser(intent, detailListFragment.requireContext().getString(R.string.share));
                            detailListFragment.startActivityForResult(createChooser, 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(R.string.share_error);
                        }
                    } finally {
                        // Runs after success, after an IOException and after any other throw, so
                        // the stream is closed and the bitmap memory is released. An IOException
                        // from close itself leaves through rethrow.
                        openOutputStream.close();
                        createBitmap.recycle();
                    }
                    return;
                }
                // Every type other than 0 and 1 lands here.
                default: {
                    Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
                    detailListFragment.start(new FullscreenFragment());
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown as it is. Callers
        // write throw rethrow(...), and T is inferred as RuntimeException, so the compiler treats
        // that branch as ended.
        throw (T) thrown;
    }
}
