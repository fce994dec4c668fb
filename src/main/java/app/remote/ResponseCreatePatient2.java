/*
 * Field-less response marker. All instances compare equal, hash identically and render the same
 * fixed text.
 */
package app.remote;

public final class ResponseCreatePatient2 extends ApiResponse {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCreatePatient2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "ResponseCreatePatient(any=0)";
    }
}
