/*
 * Response wrapping one List result. Equal lists give equal responses.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseWritePrescriptionRecord2 extends ApiResponse {
    public final List result;

    public ResponseWritePrescriptionRecord2(List result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseWritePrescriptionRecord2)) return false;
        ResponseWritePrescriptionRecord2 that = (ResponseWritePrescriptionRecord2) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so this requires a non-null result; equals does not.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseWritePrescriptionRecord(result=" + result + ')';
    }
}
