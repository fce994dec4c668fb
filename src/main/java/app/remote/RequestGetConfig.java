/*
 * Request with no fields, so all instances behave as one value.
 */
package app.remote;

public final class RequestGetConfig extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGetConfig)) {
            return false;
        }
        ((RequestGetConfig) obj).getClass();
        // Every RequestGetConfig equals every other, consistent with the constant hash and fixed
        // toString text.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "RequestGetConfig(any=0)";
    }
}
