/*
 * Request value with no fields: every instance equals every other, hashes to 0 and prints
 * RequestShowLoading(id=0), so it marks only its type.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestShowLoading extends ApiRequest {
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestShowLoading)) {
            return false;
        }
        ((RequestShowLoading) obj).getClass();
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(0);
    }

    @NotNull
    public String toString() {
        return "RequestShowLoading(id=0)";
    }
}
