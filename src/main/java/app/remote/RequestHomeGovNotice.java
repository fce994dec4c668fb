/*
 * Parameterless request. All instances are equal, hash as Integer.hashCode(0) and print as a fixed
 * string.
 */
package app.remote;

public final class RequestHomeGovNotice extends ApiRequest {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestHomeGovNotice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "RequestHomeGovNotice(any=0)";
    }
}
