/*
 * Response that wraps a price DataDTO; equality and hash delegate to it, and toString labels it
 * ResponseCalculatePrice.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseCalculatePrice;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCalculatePrice2 extends ApiResponse {

    public final ResponseCalculatePrice.DataDTO result;

    /**
     * No null check is made, so two null results compare equal, while hashCode on a null result
     * throws NullPointerException.
     */
    public ResponseCalculatePrice2(ResponseCalculatePrice.DataDTO dataDTO) {
        this.result = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseCalculatePrice2)) {
            return false;
        }
        ResponseCalculatePrice2 responseCalculatePrice2 = (ResponseCalculatePrice2) obj;
        return Intrinsics.areEqual(this.result, responseCalculatePrice2.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseCalculatePrice(result=" + this.result + ")";
    }
}
