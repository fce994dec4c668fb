/*
 * Response wrapping one List result. Equality and hash come straight from that list.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseClassList extends ApiResponse {
    public final List result;

    public ResponseClassList(List result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseClassList)) return false;
        ResponseClassList that = (ResponseClassList) other;
        return Intrinsics.areEqual(result, that.result);
    }

    @Override
    public int hashCode() {
        // Delegates to List.hashCode, so result must be non-null, although equals accepts null.
        return result.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseClassList(result=" + result + ')';
    }
}
