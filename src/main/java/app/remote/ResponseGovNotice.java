/*
 * API response holding a non-null List, equal to another when the lists match element by element.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseGovNotice extends ApiResponse {
    public final List notices;

    public ResponseGovNotice(List list) {
        // A null list fails here, which lets hashCode call notices.hashCode() directly.
        Intrinsics.checkNotNullParameter(list, "result");
        this.notices = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseGovNotice)) {
            return false;
        }
        ResponseGovNotice responseGovNotice = (ResponseGovNotice) obj;
        if (!Intrinsics.areEqual(this.notices, responseGovNotice.notices)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.notices.hashCode();
    }

    public final String toString() {
        // The printed name is ResponseGOVNotice with GOV in capitals, not the class name's
        // spelling.
        return "ResponseGOVNotice(result=" + this.notices + ')';
    }
}
