package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionListResponse extends ApiResponse {
    public final List result;

    /**
     * The list is stored as given, without the null check PreparationClassListResponse makes.
     * hashCode calls result.hashCode(), so it needs a non-null list.
     */
    public PrescriptionListResponse(List list) {
        this.result = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionListResponse)) {
            return false;
        }
        PrescriptionListResponse prescriptionListResponse = (PrescriptionListResponse) obj;
        return Intrinsics.areEqual(this.result, prescriptionListResponse.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ResponsePrescriptionList(result=" + this.result + ')';
    }
}
