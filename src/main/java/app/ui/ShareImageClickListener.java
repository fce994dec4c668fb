/*
 * Handles clicks for a PrescriptionDetailFragment, choosing the action from kind on each click.
 * Kind 2 draws the scroll view's children into a bitmap, inserts a new PNG entry into the shared
 * image collection, writes the bitmap through the content resolver and opens a share chooser for
 * that entry's Uri. The Uri is also kept on the fragment in photoUri. Checked exceptions leave
 * onClick through the rethrow helper.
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
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentPrescriptionDetailBinding;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by kind. Kinds 0 and 1 call onActionClick. Kind 2 saves a snapshot of the
 * scroll view as a PNG and opens a share chooser. Any other kind opens the signature screen.
 */
public final class ShareImageClickListener implements View.OnClickListener {
   /**
    * Compared on every click. 0 and 1 share one action, 2 is the share path, and every other
    * value, including the 3 used by SignatureLoadCollector, takes the default branch.
    */
   public final int kind;

   public final PrescriptionDetailFragment fragment;

   public ShareImageClickListener(PrescriptionDetailFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Catches every Throwable only to rethrow it unchanged, so a checked IOException from
      // stream.close can leave onClick, which declares no exceptions.
      try {
         int kind = this.kind;
         PrescriptionDetailFragment fragment = this.fragment;
         switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.onActionClick();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.onActionClick();
            break;
         case 2: {
            // Renders the scroll view's content into a bitmap and shares it as a PNG.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ViewBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ScrollView scrollView = ((FragmentPrescriptionDetailBinding)binding).scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
            if (!directory.exists()) {
               directory.mkdirs();
            }

            // The bitmap height is the sum of the children's current heights. Example: a single
            // child 3000 px tall gives totalHeight 3000, however tall the visible scroll view is.
            int childCount = scrollView.getChildCount();
            int totalHeight = 0;
            for (int index = 0; index < childCount; index++) {
               totalHeight += scrollView.getChildAt(index).getHeight();
            }

            // RGB_565 uses 2 bytes per pixel and has no alpha, so a 1080 by 3000 bitmap takes
            // about 6.5 MB. createBitmap throws IllegalArgumentException when the width or
            // totalHeight is 0, for example with no children.
            Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), totalHeight, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            // -1 is opaque white as a color int, so the image gets a white background instead of
            // the black of a fresh RGB_565 bitmap.
            canvas.drawColor(-1);
            int pageHeight = scrollView.getHeight();
            int drawCount = scrollView.getChildCount();
            int offset = 0;
            // Each child is drawn at the canvas origin after a shift by offset, and offset grows
            // by the scroll view's height per child. Example: with one child only the first pass
            // runs, at offset 0, so the whole child lands at the top of the bitmap and the scroll
            // view is scrolled to its top.
            for (int index = 0; index < drawCount; index++) {
               View child = scrollView.getChildAt(index);
               if (offset < totalHeight) {
                  scrollView.scrollTo(0, offset);
                  // save and restore stop each child's translation from adding to the next one.
                  canvas.save();
                  canvas.translate(0.0F, -(float)offset);
                  child.draw(canvas);
                  canvas.restore();
                  offset += pageHeight;
               }
            }

            String fileName = System.currentTimeMillis() + ".png";
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
            // insert returns the new entry's content Uri, or null if no entry was made. The result
            // is stored on the fragment and stays there after this method returns.
            fragment.photoUri = fragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (fragment.photoUri == null) {
               // With no Uri nothing is written; the user only sees a short toast.
               ToastUtils.showShort(2131952202);
            } else {
               ContentResolver resolver = fragment.requireContext().getContentResolver();
               Uri uri = fragment.photoUri;
               Intrinsics.checkNotNull(uri);
               OutputStream stream = resolver.openOutputStream(uri);
               if (stream == null) {
                  ToastUtils.showShort(2131952202);
               } else {
                  try {
                     // PNG is lossless, so the quality value 100 does not change the output.
                     bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                     stream.flush();
                     Intent intent = new Intent("android.intent.action.SEND");
                     intent.setType("image/png");
                     intent.putExtra("android.intent.extra.STREAM", fragment.photoUri);
                     intent.addFlags(268435456);
                     // startActivityForResult sends the chooser's result back to the fragment with
                     // request code 1.
                     fragment.startActivityForResult(Intent.createChooser(intent, fragment.requireContext().getString(2131952182)), 1);
                  } catch (IOException exception) {
                     exception.printStackTrace();
                     ToastUtils.showShort(2131952202);
                  } finally {
                     // An IOException from close is not caught here; it reaches the outer catch
                     // and is rethrown.
                     stream.close();
                     bitmap.recycle();
                  }
               }
            }
            break;
         }
         default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.start(new FullscreenFragment());
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so its return value is never used; the throw keyword here only
         // satisfies the compiler.
         throw rethrow(thrown);
      }

   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is erased at run time, so
      // the original throwable is thrown as it is, whether checked or not.
      throw (T)thrown;
   }
}
