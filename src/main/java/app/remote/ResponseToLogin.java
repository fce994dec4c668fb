/*
 * Response that wraps a ResponseBean; equality, hash and text delegate to that result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseToLogin extends ApiResponse {

    public final ResponseBean result;

    /**
     * No null check is made: equals handles a null bean through Intrinsics.areEqual, but hashCode
     * throws NullPointerException on it.
     */
    public ResponseToLogin(ResponseBean responseBean) {
        this.result = responseBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseToLogin)) {
            return false;
        }
        ResponseToLogin responseToLogin = (ResponseToLogin) obj;
        return Intrinsics.areEqual(this.result, responseToLogin.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseToLogin(result=" + this.result + ")";
    }
}
