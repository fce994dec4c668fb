/*
 * Response that wraps a ResponseBean; equals, hashCode and toString all delegate to that single
 * result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSubmitFeedBack extends ApiResponse {

    public final ResponseBean result;

    /**
     * The bean is stored without a null check, so two null results compare equal, but hashCode on
     * a null result throws NullPointerException.
     */
    public ResponseSubmitFeedBack(ResponseBean responseBean) {
        this.result = responseBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSubmitFeedBack)) {
            return false;
        }
        ResponseSubmitFeedBack responseSubmitFeedBack = (ResponseSubmitFeedBack) obj;
        return Intrinsics.areEqual(this.result, responseSubmitFeedBack.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseSubmitFeedBack(result=" + this.result + ")";
    }
}
