/*
 * Response event carrying a result string and a type string, compared field by field in that
 * order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkEvent extends ApiResponse {
    public final String result;
    public final String type;

    public ChunkEvent(String result, String type) {
        this.result = result;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkEvent)) return false;
        ChunkEvent that = (ChunkEvent) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
        if (!Intrinsics.areEqual(result, that.result)) return false;
        return Intrinsics.areEqual(type, that.type);
    }

    @Override
    public int hashCode() {
        // Combines result and then type with multiplier 31. Unlike equals, this needs both fields
        // to be non-null.
        int result = this.result.hashCode();
        return 31 * result + type.hashCode();
    }

    @Override
    public String toString() {
        return "onChunkEvent(result=" + result + ", type=" + type + ')';
    }
}
