/*
 * Response value wrapping one result list; equality and hash follow the list's own equals and
 * hashCode.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseHomeList extends ApiResponse {
    public final List resultList;
    public ResponseHomeList(List list) {
        // Stored by reference, so later changes the caller makes to the list show through this
        // value.
        this.resultList = list;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseHomeList)) {
            return false;
        }
        return Intrinsics.areEqual(this.resultList, ((ResponseHomeList) obj).resultList);
    }
    
    public int hashCode() {
        return this.resultList.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints the list using its own toString.
        return "ResponseHomeList(resultList=" + this.resultList + ')';
    }
}
