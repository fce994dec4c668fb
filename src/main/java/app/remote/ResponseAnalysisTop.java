package app.remote;

import com.ixnerix.yxt.bean.ClassIntroduction;
import O1.L_2;

/**
 * Wraps one ClassIntroduction; equality, hash and text all follow that object.
 */
public final class ResponseAnalysisTop extends ApiResponse {

    public final ClassIntroduction result;

    public ResponseAnalysisTop(ClassIntroduction classIntroduction) {
        // result is passed to L_2.g under the name "result" before it is stored.
        L_2.g(classIntroduction, "result");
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
        return L_2.a(this.result, responseAnalysisTop.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from ClassIntroduction's own toString.
        return "ResponseAnalysisTop(result=" + this.result + ")";
    }
}
