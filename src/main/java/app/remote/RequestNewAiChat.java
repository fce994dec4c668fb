/*
 * Fieldless request marker: every instance equals every other one and hashes to
 * Integer.hashCode(0), which is 0; toString prints a fixed any=0.
 */
package app.remote;

public final class RequestNewAiChat extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestNewAiChat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestNewAiChat(any=0)";
    }
}
