/*
 * Field-less response marker. Every instance equals every other, so all share one hash code and
 * one fixed string.
 */
package app.remote;

public final class ChunkCompleteEvent extends ApiResponse {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkCompleteEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "onChunkComplete(any=0)";
    }
}
