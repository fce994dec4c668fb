/*
 * Response that wraps a user DataDTO; equality and hash delegate to it, and toString labels it
 * ResponseUserInfo.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseUserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseUserInfo2 extends ApiResponse {

    public final ResponseUserInfo.DataDTO result;

    /**
     * The DTO is stored as given, so two null results compare equal, while hashCode on a null
     * result throws NullPointerException.
     */
    public ResponseUserInfo2(ResponseUserInfo.DataDTO dataDTO) {
        this.result = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseUserInfo2)) {
            return false;
        }
        ResponseUserInfo2 responseUserInfo2 = (ResponseUserInfo2) obj;
        return Intrinsics.areEqual(this.result, responseUserInfo2.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseUserInfo(result=" + this.result + ")";
    }
}
