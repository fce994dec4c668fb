/*
 * Response that wraps a ResponseBeanVerifyCode; equals, hashCode and toString all delegate to that
 * one result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBeanVerifyCode;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseVerifyCode extends ApiResponse {

    public final ResponseBeanVerifyCode result;

    /**
     * The value is stored without a null check: equals accepts null through Intrinsics.areEqual,
     * but hashCode throws NullPointerException on it.
     */
    public ResponseVerifyCode(ResponseBeanVerifyCode responseBeanVerifyCode) {
        this.result = responseBeanVerifyCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseVerifyCode)) {
            return false;
        }
        ResponseVerifyCode responseVerifyCode = (ResponseVerifyCode) obj;
        return Intrinsics.areEqual(this.result, responseVerifyCode.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseVerifyCode(result=" + this.result + ")";
    }
}
