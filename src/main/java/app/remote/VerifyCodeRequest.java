/*
 * Request carrying one phone string. A null phone is rejected at construction. Equality, hash and
 * text all follow the phone, so two requests for the same phone are equal and hash alike.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeRequest extends ApiRequest {
    public final String phone;

    public VerifyCodeRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        this.phone = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, ((VerifyCodeRequest) obj).phone);
    }

    public final int hashCode() {
        // Uses String.hashCode of the phone alone, matching equals, which compares only the phone.
        return this.phone.hashCode();
    }

    public final String toString() {
        return new StringBuilder("RequestVerifyCode(phone=").append(this.phone).append(')').toString();
    }
}
