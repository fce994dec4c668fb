/*
 * Response value wrapping a non-null list, with equality, hash and text form all taken from that
 * list.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryResponse extends ApiResponse {
   public final List result;

   public SearchHistoryResponse(List result) {
      // Null is rejected here, which is what lets hashCode call result.hashCode() without a check.
      Intrinsics.checkNotNullParameter(result, "result");
      this.result = result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof SearchHistoryResponse)) {
         return false;
      } else {
         SearchHistoryResponse other = (SearchHistoryResponse)object;
         // List equality compares elements in order, so the same entries in a different order are
         // not equal.
         return Intrinsics.areEqual(this.result, other.result);
      }
   }

   @Override
   public int hashCode() {
      return this.result.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResponseSearchHistory(result=");
      // The list prints in its own toString format inside the label.
      builder = builder.append(this.result).append(')');
      return builder.toString();
   }
}
