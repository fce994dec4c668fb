/*
 * Request with no fields: every instance equals every other, each hashes to 0, and toString
 * returns one constant string, so instances differ only by identity.
 */
package app.remote;

public final class WritePrescriptionRequest extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WritePrescriptionRequest)) {
            return false;
        }
        ((WritePrescriptionRequest) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestWritePrescriptionData(any=0)";
    }
}
