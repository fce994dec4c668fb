/*
 * API response wrapping a ResponseCheckVersion.DataDTO, whose own equals and hashCode decide
 * equality and hashing of the wrapper.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseCheckVersion;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseForceUpdate extends ApiResponse {
    public final ResponseCheckVersion.DataDTO versionData;

    public ResponseForceUpdate(ResponseCheckVersion.DataDTO dataDTO) {
        // Callers must pass a non-null value, because hashCode calls versionData.hashCode() with
        // no null check.
        this.versionData = dataDTO;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseForceUpdate)) {
            return false;
        }
        ResponseForceUpdate responseForceUpdate = (ResponseForceUpdate) obj;
        if (!Intrinsics.areEqual(this.versionData, responseForceUpdate.versionData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.versionData.hashCode();
    }

    public final String toString() {
        // The DataDTO's own toString appears after result=, e.g. ResponseForceUpdate(result=...).
        return "ResponseForceUpdate(result=" + this.versionData + ')';
    }
}
