package app.remote;

/**
 * Equality and hashCode depend only on password. toString prints the label RequestRechargeVip.
 */
public final class RequestRechargeVip2 extends ApiRequest {
    public final String password;

    public RequestRechargeVip2(String password) {
        O1.L_2.g(password, "password");
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRechargeVip2)) {
            return false;
        }
        return O1.L_2.a(this.password, ((RequestRechargeVip2) obj).password);
    }

    @Override
    public final int hashCode() {
        // A null password would throw NullPointerException here.
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.media3.session.a0_2.p(new StringBuilder("RequestRechargeVip(password="), this.password, ')');
    }
}
