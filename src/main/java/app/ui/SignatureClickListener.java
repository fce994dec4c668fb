/*
 * Click handling for a signature screen on a FullscreenFragment, with the action fixed by type at
 * construction. Clearing resets the SignatureView path and redraws it. Uploading renders the
 * signature to PNG, shows a loading state and puts the PNG into object storage with temporary
 * credentials from AppGlobals, leaving the outcome to UploadCallback.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.Utils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.ui.widget.SignatureView;

import app.remote.AuthViewModel;
import app.remote.RequestShowLoading;
import bindings.FullscreenBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;

/**
 * Click handler for the signature screen. Type 0 clears the signature, type 1 uploads it, and any
 * other value goes back.
 */
public final class SignatureClickListener implements View.OnClickListener {
    public final int type;
    public final FullscreenFragment fragment;

    public SignatureClickListener(FullscreenFragment fullscreenFragment, int type) {
        this.type = type;
        this.fragment = fullscreenFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        FullscreenFragment this$0 = this.fragment;
        switch (type) {
            case 0: {
                int defaultInt = FullscreenFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding viewBinding = this$0.binding;
                Intrinsics.checkNotNull(viewBinding);
                SignatureView signatureView = ((FullscreenBinding) viewBinding).signatureView;
                // Resetting the path alone leaves the old strokes on screen; invalidate forces a
                // redraw of the now-empty view.
                signatureView.path.reset();
                signatureView.invalidate();
                return;
            }
            case 1: {
                int defaultInt = FullscreenFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewBinding viewBinding2 = this$0.binding;
                Intrinsics.checkNotNull(viewBinding2);
                Bitmap bitmap = ((FullscreenBinding) viewBinding2).signatureView.getSignatureBitmap();
                // Temporary STS credentials: the key ID, secret and security token are all read
                // from AppGlobals at click time.
                OSSStsTokenCredentialProvider oSSStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(AppGlobals.ossAccessKeyId, AppGlobals.ossAccessKeySecret, AppGlobals.ossSecurityToken);
                ClientConfiguration clientConfiguration = new ClientConfiguration();
                // Requests are signed with version 4, which uses the region set below.
                clientConfiguration.setSignVersion(SignVersion.V4);
                // The endpoint stored in AppGlobals is a bare name; the service domain suffix is
                // appended here.
                OSSClient oSSClient = new OSSClient(Utils.getApp(), AppGlobals.ossEndpoint.concat(".aliyuncs.com"), oSSStsTokenCredentialProvider, clientConfiguration);
                oSSClient.setRegion(AppGlobals.ossRegion);
                LocalDate now = LocalDate.now();
                // Keys group uploads by date without zero padding; for example, month 3 and day 7
                // give .../3/7/, followed by the millisecond timestamp and .png.
                String objectKey = "yxt/image/" + now.getYear() + "/" + now.getMonthValue() + "/" + now.getDayOfMonth()
                        + "/" + System.currentTimeMillis() + ".png";
                byte[] bytes;
                // A null bitmap leads to null content in the put request rather than an early
                // return.
                if (bitmap == null) {
                    bytes = null;
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG output is lossless, so the quality value of 100 does not change the
                    // result.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    bytes = stream.toByteArray();
                }
                PutObjectRequest putObjectRequest = new PutObjectRequest(AppGlobals.ossBucket, objectKey, bytes);
                ((AuthViewModel) this$0.viewModel.getValue()).dispatch(new RequestShowLoading());
                // UploadCallback receives the object key, the fragment and the bitmap; onClick
                // returns at once without waiting for the upload.
                Intrinsics.checkNotNullExpressionValue(oSSClient.asyncPutObject(putObjectRequest, new UploadCallback(objectKey, this$0, bitmap)), "asyncPutObject(...)");
                return;
            }
            default: {
                int defaultInt = FullscreenFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // pop() leaves the screen without clearing or uploading anything.
                this$0.pop();
                return;
            }
        }
    }
}
