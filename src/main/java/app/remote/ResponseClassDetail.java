/*
 * Response that wraps one ClassIntroduction; equals, hashCode and toString all delegate to that
 * result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ClassIntroduction;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseClassDetail extends ApiResponse {

    public final ClassIntroduction result;

    /**
     * A null introduction throws before assignment, so every constructed instance holds a non-null
     * result.
     */
    public ResponseClassDetail(ClassIntroduction introduction) {
        // introduction is checked for null under the name "result" before it is stored.
        Intrinsics.checkNotNullParameter(introduction, "result");
        this.result = introduction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseClassDetail)) {
            return false;
        }
        ResponseClassDetail responseClassDetail = (ResponseClassDetail) obj;
        return Intrinsics.areEqual(this.result, responseClassDetail.result);
    }

    @Override
    public final int hashCode() {
        // With result guaranteed non-null, hashCode cannot throw here, and equal results give
        // equal hashes, in step with equals.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseClassDetail(result=" + this.result + ")";
    }
}
