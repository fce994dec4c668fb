/*
 * Response that wraps a certification DataDTO; equality, hash and text all come from that one
 * value.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseGetCertification;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseAvatarCertification extends ApiResponse {

    public final ResponseGetCertification.DataDTO result;

    /**
     * The DTO is stored without a null check: equals handles a null through Intrinsics.areEqual,
     * but hashCode throws NullPointerException on it.
     */
    public ResponseAvatarCertification(ResponseGetCertification.DataDTO dataDTO) {
        this.result = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseAvatarCertification)) {
            return false;
        }
        ResponseAvatarCertification responseAvatarCertification = (ResponseAvatarCertification) obj;
        return Intrinsics.areEqual(this.result, responseAvatarCertification.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseAvatarCertification(result=" + this.result + ")";
    }
}
