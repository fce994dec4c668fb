/*
 * Receives the result of an OSS put for a FullscreenFragment. It hands follow-up work for the
 * bitmap to the UI thread through BitmapRecycleRunnable, with id 0 on success and id 1 on failure.
 * On success it first records the public URL of the uploaded object in AppGlobals.signatureUrl.
 */
package app.ui;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixnerix.yxt.AppGlobals;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCallback implements OSSCompletedCallback {
    public final String objectKey;
    public final FullscreenFragment page;
    public final Bitmap bitmap;

    public UploadCallback(String str, FullscreenFragment fullscreenFragment, Bitmap bitmap) {
        this.objectKey = str;
        this.page = fullscreenFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        FullscreenFragment fullscreenFragment = this.page;
        // runOnUiThread keeps the follow-up work on the main thread whatever thread the SDK calls
        // back on; failure details are only printed.
        fullscreenFragment.requireActivity().runOnUiThread(new BitmapRecycleRunnable(fullscreenFragment, this.bitmap, 1));
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        Intrinsics.checkNotNullParameter((PutObjectResult) oSSResult, "result");
        // The URL uses the bucket as a subdomain of the endpoint host and the object key as the
        // path. It is stored before the UI-thread task is posted.
        String str = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + this.objectKey;
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        AppGlobals.signatureUrl = str;
        FullscreenFragment fullscreenFragment = this.page;
        fullscreenFragment.requireActivity().runOnUiThread(new BitmapRecycleRunnable(fullscreenFragment, this.bitmap, 0));
    }
}
