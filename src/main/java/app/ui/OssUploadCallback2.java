/*
 * Receives the result of an OSS object upload and routes it by type to the fragment that started
 * it. On success it builds the object's https URL from the AppGlobals bucket and endpoint, or
 * passes the bare object key, and hands the result to that fragment. On failure it posts a task on
 * the UI thread and prints the stack trace of the exception OSS reports. onSuccess and onFailure
 * both delegate to handleSuccess and handleFailure, where the actual switch on type happens.
 */
package app.ui;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixnerix.yxt.AppGlobals;

import androidx.fragment.app.Fragment;

import backevent.TaskRunnable;
import app.executor.DispatchRunnable;

public final class OssUploadCallback2 implements OSSCompletedCallback {
    /**
     * 0 means ImageUploadFragment, 1 ImageUploadFragment2, 2 FeedbackFragment, and any other value
     * AiChatInputFragment. fragment must be of the matching class, or the casts below throw
     * ClassCastException.
     */
    public final int type;
    public final Fragment fragment;
    public final String objectKey;

    public OssUploadCallback2(Fragment baseFragment, String objectKey, int type) {
        this.type = type; 
        this.fragment = baseFragment;
        this.objectKey = objectKey;
    }

    /**
     * Shorthand for type 0.
     */
    public OssUploadCallback2(ImageUploadFragment fragment, String objectKey) {
        this.type = 0;
        this.objectKey = objectKey;
        this.fragment = fragment;
    }

    public final void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        switch (type) {    
            case 0:
                ImageUploadFragment imageFragment22 = (ImageUploadFragment) fragment;
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the upload fails.
                imageFragment22.requireActivity().runOnUiThread(new TaskRunnable(23, imageFragment22));
                break;   
            case 1:
                ImageUploadFragment2 imageFragment2 = (ImageUploadFragment2) fragment;          
                imageFragment2.requireActivity().runOnUiThread(new DelayedTask(imageFragment2,0));
                break;    
            // Feedback uploads post nothing on failure; only the stack trace below is printed.
            case 2:
                break;
            default:
                AiChatInputFragment aiChatInputFragment = (AiChatInputFragment) fragment;
                aiChatInputFragment.requireActivity().runOnUiThread(new TaskRunnable(26, aiChatInputFragment));
                break;
        }
        // Printed after the branch for every type. OSS passes one of the two exceptions and null
        // for the other: a client (network) error or a service (server reply) error.
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }
    }

    public final void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        switch (type) {            
            case 0:
                // The URL joins the https scheme, bucket, endpoint, the aliyuncs.com host suffix
                // and the object key. The globals are read when the upload finishes, not when it
                // started.
                String str0 = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + objectKey;
                ImageUploadFragment imageFragment22 = (ImageUploadFragment) fragment;
                imageFragment22.requireActivity().runOnUiThread(new DispatchRunnable(imageFragment22, str0, 23));
                break;   
            case 1:
                ImageUploadFragment2 imageFragment2 = (ImageUploadFragment2) fragment;                
                // 保存图片URL  
                imageFragment2.imageUrl = "https://" + AppGlobals.ossBucket + "." + AppGlobals.ossEndpoint + ".aliyuncs.com/" + objectKey;              
                imageFragment2.requireActivity().runOnUiThread(new DelayedTask(imageFragment2, 1));                  
                break;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment)fragment;
                // Feedback keeps the bare object key, not a URL, and adds it directly without
                // going through runOnUiThread.
                feedbackFragment.imagePaths.add(objectKey);
                break;
            default:
                AiChatInputFragment aiChatInputFragment = (AiChatInputFragment) fragment;
                // The chat fragment also receives the bare key rather than the URL.
                aiChatInputFragment.requireActivity().runOnUiThread(new  DispatchRunnable( aiChatInputFragment,objectKey,25)); 
                break;
        }                             
    }

    @Override
    public final void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // Every branch makes the same call, so type only matters inside handleFailure. The request
        // must be a PutObjectRequest or the cast throws.
        switch(type) {
            case 0:
            handleFailure((PutObjectRequest) request, clientException, serviceException);
            break;
            case 1:
            handleFailure((PutObjectRequest) request, clientException, serviceException);
            break;
            case 2:
            handleFailure((PutObjectRequest) request, clientException, serviceException);
            break;
            default:
            handleFailure((PutObjectRequest) request, clientException, serviceException);
        }
    }

    @Override
    public final void onSuccess(OSSRequest request, OSSResult result) {

        // As in onFailure, every branch calls handleSuccess. request and result must be
        // PutObjectRequest and PutObjectResult, or the casts throw.
        switch(type){
            case 0:
            handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
            break;
            case 1:
            handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
            break;
            case 2:
            handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
            break;
            default:
            handleSuccess((PutObjectRequest) request, (PutObjectResult) result);
        }
    }
}
