/*
 * Paged request value whose only variable part is page; the two other values it reports are fixed.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestAnalysisShare extends ApiRequest {
    public final int page;
    public RequestAnalysisShare(int page) {
        this.page = page;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAnalysisShare)) {
            return false;
        }
        return this.page == ((RequestAnalysisShare) obj).page;
    }

    public int hashCode() {
        // Mixes the fixed 79 and 10 in as a three-field value would. For page 2 the result is 10 +
        // (79*31 + 2)*31 = 75991.
        return Integer.hashCode(10)
                + (Integer.hashCode(79) * 31 + Integer.hashCode(this.page)) * 31;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("RequestAnalysisShare(id=79, page=").append(this.page).append(", pageSize=10)").toString();
    }
}
