/*
 * Fieldless request marker: every instance equals every other one and hashes to
 * Integer.hashCode(0), which is 0; toString prints a fixed id=0.
 */
package app.remote;

public final class RequestNewsCount extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestNewsCount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestNewsCount(id=0)";
    }
}
