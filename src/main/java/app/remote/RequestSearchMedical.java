/*
 * Search request value holding one name; equality, hash and printed form depend only on that name.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSearchMedical extends ApiRequest {
    @NotNull
    public final String name;
    public RequestSearchMedical(@NotNull String name) {
        // A null name throws an exception naming the parameter, so hashCode and toString can use
        // name without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSearchMedical)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((RequestSearchMedical) obj).name);
    }
    
    public int hashCode() {
        return this.name.hashCode();
    }

    @NotNull
    public String toString() {
        return new StringBuilder("RequestSearchMedical(name=").append(this.name).append(')').toString();
    }
}
