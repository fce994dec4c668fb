/*
 * Stateless response: any two instances are equal, so hashCode is the constant 0 and toString is
 * fixed text.
 */
package app.remote;

public final class AiCheckResponse extends ApiResponse {
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AiCheckResponse)) {
            return false;
        } else {
            // No fields, so any instance of this type matches.
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ResponseAiCheck(any=0)";
    }
}
