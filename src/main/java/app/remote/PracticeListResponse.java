package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeListResponse extends ApiResponse {
    public final List result;

    /**
     * The list is stored as given, without the Intrinsics.checkNotNullParameter call PreparationClassListResponse makes.
     * hashCode calls result.hashCode(), so it needs a non-null list.
     */
    public PracticeListResponse(List list) {
        this.result = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeListResponse)) {
            return false;
        }
        PracticeListResponse practiceListResponse = (PracticeListResponse) obj;
        return Intrinsics.areEqual(this.result, practiceListResponse.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ResponsePracticeList(result=" + this.result + ')';
    }
}
