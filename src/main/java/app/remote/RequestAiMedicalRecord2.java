/*
 * Request value carrying one JSON string; equality, hash and printed form depend only on that
 * string.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestAiMedicalRecord2 extends ApiRequest {
    @NotNull
    public final String json;

    public RequestAiMedicalRecord2(@NotNull String json) {
        this.json = json;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAiMedicalRecord2)) {
            return false;
        }
        return Intrinsics.areEqual(this.json, ((RequestAiMedicalRecord2) obj).json);
    }

    public int hashCode() {
        return this.json.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label has no trailing 2, so logs show RequestAiMedicalRecord(json=...) for
        // this class.
        return new StringBuilder("RequestAiMedicalRecord(json=").append(this.json).append(')').toString();
    }
}
