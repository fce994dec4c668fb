/*
 * Request with no fields, so all instances are interchangeable.
 */
package app.remote;

public final class RequestHomeBanner extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestHomeBanner)) {
            return false;
        }
        ((RequestHomeBanner) obj).getClass();
        // Every RequestHomeBanner equals every other, which matches the constant hash of 0 and the
        // fixed text.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "RequestHomeBanner(any=0)";
    }
}
