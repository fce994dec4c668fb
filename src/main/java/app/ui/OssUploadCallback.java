/*
 * Completion callback for one OSS upload started from PrescriptionFragment2, carrying the object
 * key the file was uploaded under. On success the key becomes a public HTTPS URL handed on through
 * a DispatchRunnable; on failure a DelayedRunnable runs instead. Both are passed to runOnUiThread,
 * so the follow-up work runs on the main thread.
 */
package app.ui;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.ixnerix.yxt.AppGlobals;

import app.executor.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final String objectKey;

    public OssUploadCallback(PrescriptionFragment2 prescriptionFragment, String str) {
        this.objectKey = str;
        this.owner = prescriptionFragment;
    }

    @Override
    public final void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        PrescriptionFragment2 prescriptionFragment = owner;
        // requireActivity throws if the fragment is no longer attached when the failure arrives.
        // Only the client-side exception is printed.
        prescriptionFragment.requireActivity().runOnUiThread(new DelayedRunnable(prescriptionFragment, 4));
        if (clientException != null) {
            clientException.printStackTrace();
        }
    }

    public final PrescriptionFragment2 owner;

    @Override
    public final void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult oSSResult) {
        Intrinsics.checkNotNullParameter(oSSResult, "result");
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(AppGlobals.ossBucket);
        sb.append('.');
        sb.append(AppGlobals.ossEndpoint);
        sb.append(".aliyuncs.com/");
        sb.append(objectKey);
        String sb2 = sb.toString();
        PrescriptionFragment2 prescriptionFragment = owner;
        prescriptionFragment.requireActivity().runOnUiThread(new DispatchRunnable(prescriptionFragment, sb2, 28));
    }
}
