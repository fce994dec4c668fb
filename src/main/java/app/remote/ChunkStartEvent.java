/*
 * Field-less response marker. All instances are equal, share one hash code and print the same
 * fixed string.
 */
package app.remote;

public final class ChunkStartEvent extends ApiResponse {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkStartEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which holds any two instances equal.
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "onChunkStart(any=0)";
    }
}
