/*
 * Response wrapping one ResponseWritePrescriptionData.DataDTO. Equality and hashing are delegated
 * to that object.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionData;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseWritePrescriptionData2 extends ApiResponse {
    public final ResponseWritePrescriptionData.DataDTO result;

    public ResponseWritePrescriptionData2(ResponseWritePrescriptionData.DataDTO result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseWritePrescriptionData2)) return false;
        ResponseWritePrescriptionData2 that = (ResponseWritePrescriptionData2) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Uses the DTO's own hashCode, so result must be non-null here, even though equals
        // compares nulls without error.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseWritePrescriptionData(result=" + result + ")";
    }
}
