/*
 * Response value wrapping one ResponseBean from an avatar change. Equality and hash delegate to
 * that bean, and the printed form labels it result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseModifyAvatar extends ApiResponse {
    @NotNull
    public final ResponseBean result;

    public ResponseModifyAvatar(@NotNull ResponseBean result) {
        this.result = result;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseModifyAvatar)) {
            return false;
        }
        // Equal exactly when the wrapped beans are equal by ResponseBean.equals.
        return Intrinsics.areEqual(this.result, ((ResponseModifyAvatar) obj).result);
    }
    
    public int hashCode() {
        return this.result.hashCode();
    }
    
    @NotNull
    public String toString() {
        // Prints ResponseModifyAvatar(result=...).
        return "ResponseModifyAvatar(result=" + this.result + ")";
    }
   

}
