/*
 * `ApiResponse` wrapping one non-null result string. Equality, hash and text form all derive from
 * that single string.
 */
package app.remote;

public final class ConfigResponse extends ApiResponse {
    public final String result;

    public ConfigResponse(String result) {
        // A null result is rejected here with an exception naming "result", which lets `hashCode`
        // call `result.hashCode()` without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.result, ((ConfigResponse) obj).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResponseGetConfig(result=").append(this.result).append(')').toString();
    }
}
