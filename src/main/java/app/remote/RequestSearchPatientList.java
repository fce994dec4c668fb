/*
 * Paged search request by name. Name and page come from the caller and pageSize is fixed at 10;
 * all three take part in equality, hash and printed form.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSearchPatientList extends ApiRequest {
    @NotNull
    public final String name;
    public final int page;
    public final int pageSize;

    public RequestSearchPatientList(@NotNull String name, int page) {
        // Throws on a null name before any field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.page = page;
        this.pageSize = 10;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSearchPatientList)) {
            return false;
        }
        RequestSearchPatientList other = (RequestSearchPatientList) obj;
        return Intrinsics.areEqual(this.name, other.name)
                && this.page == other.page
                && this.pageSize == other.pageSize;
    }

    public int hashCode() {
        // Standard 31-multiplier fold over name, page and pageSize. For name "a" (hash 97) and
        // page 1 it gives 10 + (97*31 + 1)*31 = 93258.
        return Integer.hashCode(this.pageSize)
                + (this.name.hashCode() * 31 + Integer.hashCode(this.page)) * 31;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestSearchPatientList(name=");
        sb.append(this.name);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return sb.append(this.pageSize).append(')').toString();
    }
}
