/*
 * API response holding a List, with equality and hashing taken from the list's contents.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDoctorList extends ApiResponse {
    public final List result;

    public ResponseDoctorList(List list) {
        // Rejects a null list, so hashCode and toString can use result directly. Equality is
        // element-wise via List.equals.
        Intrinsics.checkNotNullParameter(list, "result");
        this.result = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDoctorList)) {
            return false;
        }
        ResponseDoctorList responseDoctorList = (ResponseDoctorList) obj;
        if (!Intrinsics.areEqual(this.result, responseDoctorList.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        // StringBuilder.append uses the list's own toString, e.g. ResponseDoctorList(result=[a,
        // b]); an empty list prints result=[].
        return new StringBuilder("ResponseDoctorList(result=").append(this.result).append(')').toString();
    }
}
