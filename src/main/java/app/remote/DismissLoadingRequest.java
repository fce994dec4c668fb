/*
 * Request with no fields: all instances are equal and hash to 0, and toString prints id=0 although
 * no id is stored.
 */
package app.remote;

public final class DismissLoadingRequest extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissLoadingRequest)) {
            return false;
        }
        ((DismissLoadingRequest) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestDismissLoading(id=0)";
    }
}
