package app.remote;

/**
 * The phone string alone decides identity: equal phones give equal requests and equal hashes.
 */
public final class VerifyCodeRequest extends ApiRequest {
    public final String phone;

    public VerifyCodeRequest(String str) {
        O1.L_2.g(str, "phone");
        this.phone = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeRequest)) {
            return false;
        }
        return O1.L_2.a(this.phone, ((VerifyCodeRequest) obj).phone);
    }

    public final int hashCode() {
        return this.phone.hashCode();
    }

    public final String toString() {
        return androidx.media3.session.a0_2.p(new StringBuilder("RequestVerifyCode(phone="), this.phone, ')');
    }
}
