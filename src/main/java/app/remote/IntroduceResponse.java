/*
 * `ApiResponse` wrapping one non-null result string. Equality, hash and text form all derive from
 * that string alone.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class IntroduceResponse extends ApiResponse {
    public final String result;

    public IntroduceResponse(String result) {
        // A null argument throws here, which is what lets `hashCode` call `result.hashCode()` with
        // no null check.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroduceResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((IntroduceResponse) obj).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResponseGetIntroduce(result=").append(this.result).append(')').toString();
    }
}
