/*
 * Response that wraps one ClassIntroduction; equality, hash and text all delegate to that single
 * result.
 */
package app.remote;

import com.ixnerix.yxt.bean.ClassIntroduction;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseAnalysisTop extends ApiResponse {

    public final ClassIntroduction result;

    /**
     * A null argument makes checkNotNullParameter throw before the field is assigned, so result is
     * never null afterwards.
     */
    public ResponseAnalysisTop(ClassIntroduction classIntroduction) {
        // result is passed to Intrinsics.checkNotNullParameter under the name "result" before it is
        // stored.
        Intrinsics.checkNotNullParameter(classIntroduction, "result");
        this.result = classIntroduction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseAnalysisTop)) {
            return false;
        }
        ResponseAnalysisTop responseAnalysisTop = (ResponseAnalysisTop) obj;
        return Intrinsics.areEqual(this.result, responseAnalysisTop.result);
    }

    @Override
    public final int hashCode() {
        // Because result is never null, hashCode can call it directly, and results that are equal
        // under equals produce equal hashes.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseAnalysisTop(result=" + this.result + ")";
    }
}
