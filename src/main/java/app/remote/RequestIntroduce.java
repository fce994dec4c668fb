/*
 * Request holding a single string, compared with null-tolerant Intrinsics.areEqual.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestIntroduce extends ApiRequest {
    public final String any;

    public RequestIntroduce(String any) {
        this.any = any;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestIntroduce)) return false;
        RequestIntroduce that = (RequestIntroduce) other;
        return Intrinsics.areEqual(any, that.any);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this needs any to be non-null, since it calls hashCode on it directly.
        return any.hashCode();
    }

    @Override
    public String toString() {
        return "RequestIntroduce(any=" + any + ')';
    }
}
