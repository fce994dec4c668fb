/*
 * Response wrapping a List named doctors. Equality and hash delegate to that list.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseDoctorClass2 extends ApiResponse {
    public final List doctors;

    public ResponseDoctorClass2(List doctors) {
        this.doctors = doctors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseDoctorClass2)) return false;
        ResponseDoctorClass2 that = (ResponseDoctorClass2) other;
        return Intrinsics.areEqual(doctors, that.doctors);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on doctors directly, so the list must be non-null, while equals accepts
        // null.
        return doctors.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseDoctorClass(result=" + doctors + ')';
    }
}
