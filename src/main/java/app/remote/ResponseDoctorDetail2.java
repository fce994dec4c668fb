/*
 * API response wrapping one ResponseDoctorDetail.DataDTO, whose own equals and hashCode decide
 * equality and hashing of the wrapper.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseDoctorDetail;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseDoctorDetail2 extends ApiResponse {
    public final ResponseDoctorDetail.DataDTO doctor;

    public ResponseDoctorDetail2(ResponseDoctorDetail.DataDTO dataDTO) {
        // Callers must pass a non-null value, because hashCode calls doctor.hashCode() with no
        // null check.
        this.doctor = dataDTO;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDoctorDetail2)) {
            return false;
        }
        ResponseDoctorDetail2 responseDoctorDetail2 = (ResponseDoctorDetail2) obj;
        if (!Intrinsics.areEqual(this.doctor, responseDoctorDetail2.doctor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.doctor.hashCode();
    }

    public final String toString() {
        // The printed name is ResponseDoctorDetail without the trailing 2, followed by the
        // DataDTO's own toString.
        return "ResponseDoctorDetail(result=" + this.doctor + ')';
    }
}
