/*
 * Response value wrapping one result list; equality and hash follow the list's own equals and
 * hashCode.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseMedicationGuideList2 extends ApiResponse {
    public final List result;

    public ResponseMedicationGuideList2(List list) {
        // Stored by reference, not copied.
        this.result = list;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseMedicationGuideList2)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((ResponseMedicationGuideList2) obj).result);
    }

    public int hashCode() {
        return this.result.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label has no trailing 2, so instances appear as
        // ResponseMedicationGuideList(result=[...]).
        return "ResponseMedicationGuideList(result=" + this.result + ')';
    }

}
