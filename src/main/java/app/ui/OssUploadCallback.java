package app.ui;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.executor.DispatchRunnable;
import intrinsics.Intrinsics;

/**
 * Completion callback for one OSS upload; the object key is fixed when the callback is created.
 */
public final class OssUploadCallback implements OSSCompletedCallback {

    public final String objectKey;

    public OssUploadCallback(PatientRecordFragment patientRecordFragment, String str) {
        this.objectKey = str;
        this.owner = patientRecordFragment;
    }

    @Override
    public final void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        Intrinsics.checkNotNullParameter(clientException, "clientExcepion");
        Intrinsics.checkNotNullParameter(serviceException, "serviceException");
        PatientRecordFragment patientRecordFragment = owner;
        patientRecordFragment.requireActivity().runOnUiThread(new DelayedRunnable(patientRecordFragment, 4));
        clientException.printStackTrace();
    }

    public final PatientRecordFragment owner;

    @Override
    public final void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        Intrinsics.checkNotNullParameter((PutObjectResult) oSSResult, "result");
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(com.bumptech.glide.d_2.v);
        sb.append('.');
        sb.append(com.bumptech.glide.d_2.t);
        sb.append(".aliyuncs.com/");
        sb.append(objectKey);
        String sb2 = sb.toString();
        PatientRecordFragment patientRecordFragment = owner;
        patientRecordFragment.requireActivity().runOnUiThread(new DispatchRunnable(patientRecordFragment, sb2, 28));
    }
}
