/*
 * Response wrapping one ResponseWritePrescriptionRecordDetail.DataDTO. Equality and hash come from
 * the DTO's own equals and hashCode.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecordDetail;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseWritePrescriptionRecordDetail2 extends ApiResponse {
    public final ResponseWritePrescriptionRecordDetail.DataDTO result;

    public ResponseWritePrescriptionRecordDetail2(ResponseWritePrescriptionRecordDetail.DataDTO result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseWritePrescriptionRecordDetail2)) return false;
        ResponseWritePrescriptionRecordDetail2 that = (ResponseWritePrescriptionRecordDetail2) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on result directly, so a null DTO is accepted by equals but not here.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseWritePrescriptionRecordDetail(result=" + result + ")";
    }
}
