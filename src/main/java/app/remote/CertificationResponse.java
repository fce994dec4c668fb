/*
 * `ApiResponse` carrying a certification `DataDTO`, with value equality. Two responses holding
 * equal DTOs compare equal and give the same hash.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseGetCertification;

public final class CertificationResponse extends ApiResponse {
    public final ResponseGetCertification.DataDTO data;

    public CertificationResponse(ResponseGetCertification.DataDTO dataDTO) {
        this.data = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificationResponse)) {
            return false;
        }
        // `areEqual` treats two null DTOs as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((CertificationResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        // No null guard here, so a response built with null data throws when hashed.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseGetCertification(result=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
