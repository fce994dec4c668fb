/*
 * Request value for one id. The page and page size it reports are fixed, so only id decides
 * equality.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestClassDetail extends ApiRequest {
    public final int id;

    public RequestClassDetail(int id) {
        this.id = id;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestClassDetail)) {
            return false;
        }
        int otherId = ((RequestClassDetail) obj).id;
        return this.id == otherId;
    }

    public int hashCode() {
        // Folds the fixed 1 and 500 in as extra fields. For id 7 the result is 500 + (7*31 + 1)*31
        // = 7258.
        return Integer.hashCode(500)
                + (Integer.hashCode(this.id) * 31 + Integer.hashCode(1)) * 31;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestClassDetail(id=");
        sb.append(this.id);
        sb.append(", page=1, pageSize=500)");
        return sb.toString();
    }
}
