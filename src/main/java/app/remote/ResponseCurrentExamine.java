/*
 * Response wrapping one ExamineData value. Unlike the list-based responses, its equals and
 * hashCode both accept a null value.
 */
package app.remote;

import com.ixnerix.yxt.bean.ExamineData;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCurrentExamine extends ApiResponse {
    public final ExamineData examineData;

    public ResponseCurrentExamine(ExamineData examineData) {
        this.examineData = examineData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseCurrentExamine)) return false;
        ResponseCurrentExamine that = (ResponseCurrentExamine) other;
        return Intrinsics.areEqual(examineData, that.examineData);
    }

    @Override
    public int hashCode() {
        // A null examineData hashes to 0, which keeps hashCode consistent with equals, where two
        // null-holding instances are equal.
        if (examineData == null) return 0;
        return examineData.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseCurrentExamine(result=" + examineData + ")";
    }
}
