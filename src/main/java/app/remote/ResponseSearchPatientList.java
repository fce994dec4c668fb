package app.remote;

import java.util.List;
import O1.L_2;

/**
 * Wraps one list. Equality and hash depend only on that list.
 */
public final class ResponseSearchPatientList extends ApiResponse {

    public final List result;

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
        return L_2.a(this.result, responseSearchPatientList.result);
    }

    @Override
    public final int hashCode() {
        // A null list is accepted by the constructor, but then this throws NullPointerException.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return r.a_2.d(new StringBuilder("ResponseSearchPatientList(result="), this.result, ')');
    }
}
