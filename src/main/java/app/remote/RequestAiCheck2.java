/*
 * Request with no fields. Every instance equals every other and all share hash
 * `Integer.hashCode(0)`, which is 0, so the type alone identifies it.
 */
package app.remote;

public final class RequestAiCheck2 extends ApiRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAiCheck2)) {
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
        return "RequestAiCheck(any=0)";
    }
}
