/*
 * Field-less request. Every instance equals every other and all share hash `Integer.hashCode(0)`,
 * which is 0, so only the type distinguishes it.
 */
package app.remote;

public final class RequestAiHistory extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAiHistory)) {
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
        return "RequestAiHistory(any=0)";
    }
}
