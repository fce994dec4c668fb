/*
 * Request with no fields, so all instances are interchangeable.
 */
package app.remote;

public final class RequestGetQualificationInfo extends ApiRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGetQualificationInfo)) {
            return false;
        }
        ((RequestGetQualificationInfo) obj).getClass();
        // Every RequestGetQualificationInfo equals every other; the toString text is fixed and
        // reads no field.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "RequestGetQualificationInfo(id=0)";
    }
}
