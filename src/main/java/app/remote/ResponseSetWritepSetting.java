/*
 * Response with no fields, so all instances are interchangeable.
 */
package app.remote;

public final class ResponseSetWritepSetting extends ApiResponse {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSetWritepSetting)) {
            return false;
        }
        ((ResponseSetWritepSetting) obj).getClass();
        // Every ResponseSetWritepSetting equals every other, matching the constant hash of 0 and
        // the fixed toString text.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "ResponseSetWritepSetting(any=0)";
    }
}
