/*
 * Field-less refresh request. All instances are equal and all hash to `Integer.hashCode(0)`, which
 * is 0, so the type alone carries the meaning.
 */
package app.remote;

public final class RequestRefresh extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "RequestRefresh(code=0)";
    }
}
