/*
 * Response value wrapping one notice list; equality and hash follow the list's own equals and
 * hashCode.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseHomeGovNotice extends ApiResponse {
    @NotNull
    public final List resultNotice;

    public ResponseHomeGovNotice(@NotNull List list) {
        Intrinsics.checkNotNullParameter(list, "resultNotice");
        // The list is kept by reference, so changing it after construction changes this value's
        // hash and equality results while it sits in a hashed collection.
        this.resultNotice = list;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseHomeGovNotice)) {
            return false;
        }
        return Intrinsics.areEqual(this.resultNotice, ((ResponseHomeGovNotice) obj).resultNotice);
    }

    public int hashCode() {
        return this.resultNotice.hashCode();
    }

    @NotNull
    public String toString() {
        // Appends the list's own text form.
        return new StringBuilder("ResponseHomeGovNotice(resultNotice=").append(this.resultNotice).append(')').toString();
    }

}
