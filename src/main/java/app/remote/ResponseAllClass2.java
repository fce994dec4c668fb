/*
 * Response that wraps a list; equality and hash delegate to that list, and toString prints it
 * under the name ResponseAllClass.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseAllClass2 extends ApiResponse {

    public final List result;

    /**
     * The list is stored without a null check: equals accepts a null through Intrinsics.areEqual,
     * but hashCode throws NullPointerException on it.
     */
    public ResponseAllClass2(List list) {
        this.result = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseAllClass2)) {
            return false;
        }
        ResponseAllClass2 responseAllClass2 = (ResponseAllClass2) obj;
        return Intrinsics.areEqual(this.result, responseAllClass2.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResponseAllClass(result=").append(this.result).append(')').toString();
    }
}
