/*
 * `ApiResponse` carrying a qualification `DataDTO` with value equality. Null data is allowed: it
 * compares equal to another null and still hashes.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseGetQualificationInfo;

public final class QualificationResponse extends ApiResponse {
    public final ResponseGetQualificationInfo.DataDTO data;

    public QualificationResponse(ResponseGetQualificationInfo.DataDTO dataDTO) {
        this.data = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualificationResponse)) {
            return false;
        }
        // `areEqual` is null-aware, so two responses whose data are both null are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((QualificationResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        ResponseGetQualificationInfo.DataDTO data = this.data;
        // Null data hashes to 0, which keeps `hashCode` consistent with `equals` for the null
        // case.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseGetQualificationInfo(result=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
