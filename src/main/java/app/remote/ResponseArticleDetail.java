package app.remote;

import com.ixnerix.yxt.bean.Data;
import O1.L_2;

/**
 * Wraps one Data object; equality, hash and text follow it alone.
 */
public final class ResponseArticleDetail extends ApiResponse {

    public final Data result;

    public ResponseArticleDetail(Data data) {
        // data is passed to L_2.g as "result" before it is stored.
        L_2.g(data, "result");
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
        return L_2.a(this.result, responseArticleDetail.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from Data's own toString.
        return "ResponseArticleDetail(result=" + this.result + ")";
    }
}
