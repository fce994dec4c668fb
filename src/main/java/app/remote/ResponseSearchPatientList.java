/*
 * Response that wraps a list; equality and hash delegate to the list, and toString prints its
 * contents.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSearchPatientList extends ApiResponse {

    public final List result;

    /**
     * No null check is made: two null lists compare equal through Intrinsics.areEqual, but
     * hashCode then throws NullPointerException.
     */
    public ResponseSearchPatientList(List list) {
        this.result = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSearchPatientList)) {
            return false;
        }
        ResponseSearchPatientList responseSearchPatientList = (ResponseSearchPatientList) obj;
        return Intrinsics.areEqual(this.result, responseSearchPatientList.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // Example: an empty list prints as ResponseSearchPatientList(result=[]).
        return new StringBuilder("ResponseSearchPatientList(result=").append(this.result).append(')').toString();
    }
}
