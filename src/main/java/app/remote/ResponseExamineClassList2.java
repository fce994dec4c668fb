/*
 * API response wrapping a List, equal to another when the lists match element by element under
 * List.equals.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseExamineClassList2 extends ApiResponse {
    public final List classes;

    public ResponseExamineClassList2(List list) {
        // Callers must pass a non-null list, because hashCode calls classes.hashCode() with no
        // null check.
        this.classes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseExamineClassList2)) {
            return false;
        }
        ResponseExamineClassList2 responseExamineClassList2 = (ResponseExamineClassList2) obj;
        if (!Intrinsics.areEqual(this.classes, responseExamineClassList2.classes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.classes.hashCode();
    }

    public final String toString() {
        // The printed name leaves out the trailing 2, e.g. ResponseExamineClassList(result=[a]).
        return "ResponseExamineClassList(result=" + this.classes + ')';
    }
}
