/*
 * Response value wrapping one login result object. Equality and hash delegate to that object, and
 * the printed form labels it result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBeanLogin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseLogin extends ApiResponse {
    public final ResponseBeanLogin loginResult;

    public ResponseLogin(ResponseBeanLogin loginResult) {
        this.loginResult = loginResult;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseLogin)) {
            return false;
        }
        // Two responses are equal exactly when ResponseBeanLogin.equals says their results are.
        return Intrinsics.areEqual(this.loginResult, ((ResponseLogin) obj).loginResult);
    }
    
    public int hashCode() {
        return this.loginResult.hashCode();
    }
    
    @NotNull
    public String toString() {
        // Prints ResponseLogin(result=...) via the result's own toString.
        return "ResponseLogin(result=" + this.loginResult + ")";
    }

}
