/*
 * Request carrying one non-null password string. Equality and hash derive entirely from that
 * string, so two requests with the same password are interchangeable as map keys.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRechargeVip2 extends ApiRequest {
    public final String password;

    public RequestRechargeVip2(String password) {
        // A null password throws here, which lets `hashCode` call `password.hashCode()` unguarded.
        Intrinsics.checkNotNullParameter(password, "password");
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
        return Intrinsics.areEqual(this.password, ((RequestRechargeVip2) obj).password);
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RequestRechargeVip(password=").append(this.password).append(')').toString();
    }
}
