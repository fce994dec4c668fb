/*
 * Request holding a phone string and a code string, compared phone first and then code.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLogin2 extends ApiRequest {
    public final String phone;
    public final String code;

    public RequestLogin2(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestLogin2)) return false;
        RequestLogin2 that = (RequestLogin2) other;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        return Intrinsics.areEqual(code, that.code);
    }

    @Override
    public int hashCode() {
        // Equals 31*phone.hashCode()+code.hashCode(), the usual two-field pattern. Both fields
        // must be non-null here, even though equals accepts nulls.
        return this.code.hashCode() + this.phone.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "RequestLogin(phone=" + phone + ", code=" + code + ')';
    }
}
