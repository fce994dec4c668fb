/*
 * Response value wrapping one banner list; equality and hash follow the list's own equals and
 * hashCode.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseHomeBanner extends ApiResponse {
    @NotNull
    public final List resultBanner;

    public ResponseHomeBanner(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "resultBanner");
        // The list is stored as passed, not copied. Later changes made through the caller's
        // reference alter this value's equality and hash.
        this.resultBanner = list;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseHomeBanner)) {
            return false;
        }
        return Intrinsics.areEqual(this.resultBanner, ((ResponseHomeBanner) obj).resultBanner);
    }

    public int hashCode() {
        return this.resultBanner.hashCode();
    }

    @NotNull
    public String toString() {
        // Appends the list's own text form.
        return new StringBuilder("ResponseHomeBanner(resultBanner=").append(this.resultBanner).append(')').toString();
    }

}
