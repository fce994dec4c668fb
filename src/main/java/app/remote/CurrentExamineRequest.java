/*
 * Request with no fields: every instance equals every other, hashes to 0 and prints one fixed
 * string, so any instance can stand for any other.
 */
package app.remote;

public final class CurrentExamineRequest extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentExamineRequest)) {
            return false;
        }
        ((CurrentExamineRequest) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestCurrentExamine(any=0)";
    }
}
