/*
 * Response that wraps a version DataDTO; equality and hash delegate to it, and toString labels it
 * ResponseCheckVersion.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseCheckVersion;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCheckVersion2 extends ApiResponse {

    public final ResponseCheckVersion.DataDTO result;

    /**
     * The DTO is stored as given: equals tolerates null through Intrinsics.areEqual, but hashCode
     * throws NullPointerException on it.
     */
    public ResponseCheckVersion2(ResponseCheckVersion.DataDTO dataDTO) {
        this.result = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseCheckVersion2)) {
            return false;
        }
        ResponseCheckVersion2 responseCheckVersion2 = (ResponseCheckVersion2) obj;
        return Intrinsics.areEqual(this.result, responseCheckVersion2.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseCheckVersion(result=" + this.result + ")";
    }
}
