/*
 * Paged request value whose page and pageSize are both strings. page comes from the caller, and
 * pageSize is fixed at "10".
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestStudyComplete extends ApiRequest {
    public final String page;
    public final String pageSize;

    public RequestStudyComplete(String page) {
        // Throws on a null page, so hashCode can use it directly.
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
        this.pageSize = "10";
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestStudyComplete)) {
            return false;
        }
        RequestStudyComplete other = (RequestStudyComplete) obj;
        // Both fields are compared as strings, so page "01" differs from page "1".
        return Intrinsics.areEqual(this.page, other.page)
                && Intrinsics.areEqual(this.pageSize, other.pageSize);
    }
    
    public int hashCode() {
        // For page "1" this is "10".hashCode() + 49*31 = 1567 + 1519 = 3086.
        return this.pageSize.hashCode() + (this.page.hashCode() * 31);
    }
    
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestStudyComplete(page=");
        sb.append(this.page);
        sb.append(", pageSize=");
        return sb.append(this.pageSize).append(')').toString();
    }

}
