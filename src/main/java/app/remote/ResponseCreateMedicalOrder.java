/*
 * Field-less response marker. Every instance equals every other, returns the same hash and prints
 * the same string.
 */
package app.remote;

public final class ResponseCreateMedicalOrder extends ApiResponse {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCreateMedicalOrder)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "ResponseCreateMedicalOrder(any=0)";
    }
}
