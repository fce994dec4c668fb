/*
 * Request with no fields, so all instances count as the same value.
 */
package app.remote;

public final class RequestGetWritepSetting extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGetWritepSetting)) {
            return false;
        }
        ((RequestGetWritepSetting) obj).getClass();
        // Any RequestGetWritepSetting is equal to any other, which agrees with the constant hash
        // of 0.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "RequestGetWritepSetting(any=0)";
    }
}
