/*
 * Field-less response marker. All instances are equal, share one constant hash and print one fixed
 * string.
 */
package app.remote;

public final class ResponseCreateAiCheck2 extends ApiResponse {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCreateAiCheck2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "ResponseCreateAiCheck(any=0)";
    }
}
