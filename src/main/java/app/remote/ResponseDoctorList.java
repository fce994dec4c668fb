package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.Strings;

public final class ResponseDoctorList extends ApiResponse {
    public final List doctors;

    public ResponseDoctorList(List list) {
        // Rejects a null list, so hashCode and toString can use doctors directly. Equality is
        // element-wise via List.equals.
        Intrinsics.checkNotNullParameter(list, "result");
        this.doctors = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDoctorList)) {
            return false;
        }
        ResponseDoctorList responseDoctorList = (ResponseDoctorList) obj;
        if (!Intrinsics.areEqual(this.doctors, responseDoctorList.doctors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.doctors.hashCode();
    }

    public final String toString() {
        // The printed label is result=, not doctors.
        return Strings.appendAndClose(new StringBuilder("ResponseDoctorList(result="), this.doctors, ')');
    }
}
