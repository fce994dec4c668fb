package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the completed records. Equality is element-wise, and the list must be non-null for
 * hashCode.
 */
public final class ResponseCompletedHistory extends ApiResponse {
    public final List records;

    public ResponseCompletedHistory(List records) {
        this.records = records;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCompletedHistory)) return false;
        ResponseCompletedHistory that = (ResponseCompletedHistory) other;
        return Intrinsics.areEqual(records, that.records);
    }

    @Override
    public int hashCode() {
        return records.hashCode();
    }

    @Override
    public String toString() {
        // Labels the field "result" although it is named records.
        return "ResponseCompletedHistory(result=" + records + ')';
    }
}
