package app.remote;

import java.util.List;

public final class PreparationClassListResponse extends ApiResponse {
    public final List result;

    /**
     * The list goes through O1.L_2.g under the name result before it is stored. hashCode later
     * calls result.hashCode(), so the list must be non-null.
     */
    public PreparationClassListResponse(List list) {
        O1.L_2.g(list, "result");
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
        return O1.L_2.a(this.result, preparationClassListResponse.result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "ResponsePreparationClassList(result=" + this.result + ')';
    }
}
