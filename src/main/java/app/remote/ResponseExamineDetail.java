/*
 * API response wrapping a possibly null ExamineData; equality and hashing use that object, and two
 * nulls count as equal.
 */
package app.remote;

import com.ixnerix.yxt.bean.ExamineData;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseExamineDetail extends ApiResponse {
    public final ExamineData examineData;

    public ResponseExamineDetail(ExamineData examineData) {
        this.examineData = examineData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseExamineDetail)) {
            return false;
        }
        ResponseExamineDetail responseExamineDetail = (ResponseExamineDetail) obj;
        if (!Intrinsics.areEqual(this.examineData, responseExamineDetail.examineData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ExamineData examineData2 = this.examineData;
        // A null examineData hashes to 0, which agrees with equals, where Intrinsics.areEqual
        // treats two nulls as equal.
        if (examineData2 == null) {
            return 0;
        }
        return examineData2.hashCode();
    }

    public final String toString() {
        // A null value prints as ResponseExamineDetail(result=null).
        return "ResponseExamineDetail(result=" + this.examineData + ')';
    }
}
