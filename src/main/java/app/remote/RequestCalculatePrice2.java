/*
 * Request value holding one total dose; equality compares allDose, and the hash equals it.
 */
package app.remote;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestCalculatePrice2 extends ApiRequest {
    public final int allDose;

    public RequestCalculatePrice2(int allDose) {
        this.allDose = allDose;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCalculatePrice2)) {
            return false;
        }
        return this.allDose == ((RequestCalculatePrice2) obj).allDose;
    }
    
    public int hashCode() {
        return Integer.hashCode(this.allDose);
    }
    
    @NotNull
    public String toString() {
        // The printed label drops the trailing 2, so allDose 3 prints as
        // RequestCalculatePrice(allDose=3).
        return new StringBuilder("RequestCalculatePrice(allDose=").append(this.allDose).append(')').toString();
    }
}
