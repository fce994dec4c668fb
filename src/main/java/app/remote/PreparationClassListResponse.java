package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PreparationClassListResponse extends ApiResponse {
    public final List result;

    /**
     * The list is null-checked under the name result before it is stored. hashCode later
     * calls result.hashCode(), so the list must be non-null.
     */
    public PreparationClassListResponse(List list) {
        Intrinsics.checkNotNullParameter(list, "result");
        this.result = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparationClassListResponse)) {
            return false;
        }
        PreparationClassListResponse preparationClassListResponse = (PreparationClassListResponse) obj;
        return Intrinsics.areEqual(this.result, preparationClassListResponse.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ResponsePreparationClassList(result=" + this.result + ')';
    }
}
