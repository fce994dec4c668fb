/*
 * Request value with one type field, which the only constructor sets to the same constant. Every
 * instance therefore equals every other and shares one hash and one printed form.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSearchHistory extends ApiRequest {
    
    @NotNull
    public final String type;

    public RequestSearchHistory() {
        this.type = "";
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSearchHistory)) {
            return false;
        }
        // Null-safe string comparison from the Kotlin runtime.
        return Intrinsics.areEqual(this.type, ((RequestSearchHistory) obj).type);
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return new StringBuilder("RequestSearchHistory(type=").append(this.type).append(')').toString();
    }

}
