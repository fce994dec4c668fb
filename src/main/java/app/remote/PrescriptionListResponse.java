package app.remote;

import java.util.List;

public final class PrescriptionListResponse extends ApiResponse {
    public final List result;

    /**
     * The list is stored as given, without the O1.L_2.g call PreparationClassListResponse makes.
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
        return O1.L_2.a(this.result, prescriptionListResponse.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ResponsePrescriptionList(result=" + this.result + ')';
    }
}
