/*
 * Response with no fields, so all instances count as one value.
 */
package app.remote;

public final class ResponseSubmitCertification extends ApiResponse {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSubmitCertification)) {
            return false;
        }
        ((ResponseSubmitCertification) obj).getClass();
        // Any ResponseSubmitCertification equals any other, which is consistent with the constant
        // hash of 0 and the fixed text.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "ResponseSubmitCertification(any=0)";
    }
}
