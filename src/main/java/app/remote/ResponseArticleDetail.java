/*
 * Response that wraps a single Data value; equals, hashCode and toString all delegate to it.
 */
package app.remote;

import com.ixnerix.yxt.bean.Data;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseArticleDetail extends ApiResponse {

    public final Data result;

    /**
     * A null argument throws inside checkNotNullParameter before the field is set, so result is
     * always non-null.
     */
    public ResponseArticleDetail(Data data) {
        // data is passed to Intrinsics.checkNotNullParameter as "result" before it is stored.
        Intrinsics.checkNotNullParameter(data, "result");
        this.result = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseArticleDetail)) {
            return false;
        }
        ResponseArticleDetail responseArticleDetail = (ResponseArticleDetail) obj;
        return Intrinsics.areEqual(this.result, responseArticleDetail.result);
    }

    @Override
    public final int hashCode() {
        // Since result cannot be null, this call never throws, and equal results hash alike, as
        // the equals contract requires.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseArticleDetail(result=" + this.result + ")";
    }
}
