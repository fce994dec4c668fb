// Replacement for Matisse's MediaStoreCompat (com.zhihu.android:matisse, not served here): takes a photo with the
// camera app (MediaStore.ACTION_IMAGE_CAPTURE) into a new JPEG file placed as the CaptureStrategy says and shared
// through androidx FileProvider. The result comes to the fragment's (or activity's) onActivityResult under
// requestCode; the photo is then at getCurrentPhotoPath / getCurrentPhotoUri.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;
    private CaptureStrategy mCaptureStrategy;
    private Uri mCurrentPhotoUri;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this(activity, null);
    }

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    /** Starts the camera app; nothing happens when the device has none. */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        File photoFile = newPhotoFile(context);
        if (photoFile == null) {
            return;
        }
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        mCurrentPhotoUri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, photoFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            Fragment fragment = mFragment.get();
            if (fragment != null) {
                fragment.startActivityForResult(capture, requestCode);
            } else if (mContext.get() != null) {
                mContext.get().startActivityForResult(capture, requestCode);
            }
        } catch (ActivityNotFoundException noCamera) {
            // No camera app: nothing to wait for.
        }
    }

    public Uri getCurrentPhotoUri() {
        return mCurrentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    // JPEG_<time>.jpg in Pictures (public or the app's own) plus the strategy's subfolder; null if it cannot be made.
    private File newPhotoFile(Context context) {
        File folder = mCaptureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            return null;
        }
        if (mCaptureStrategy.directory != null) {
            folder = new File(folder, mCaptureStrategy.directory);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        return new File(folder, name);
    }
}
