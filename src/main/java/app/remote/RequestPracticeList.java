/*
 * Fieldless request: all instances are equal, hash to 73 and print id=73, a constant that no field
 * holds.
 */
package app.remote;

public final class RequestPracticeList extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPracticeList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(73);
    }

    public final String toString() {
        return "RequestPracticeList(id=73)";
    }
}
