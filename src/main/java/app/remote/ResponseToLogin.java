package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import O1.L_2;

public final class ResponseToLogin extends ApiResponse {

    public final ResponseBean result;

    public ResponseToLogin(ResponseBean responseBean) {
        this.result = responseBean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseToLogin)) {
            return false;
        }
        ResponseToLogin responseToLogin = (ResponseToLogin) obj;
        return L_2.a(this.result, responseToLogin.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResponseToLogin(result=" + this.result + ")";
    }
}
