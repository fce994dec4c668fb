/*
 * Response value wrapping a possibly null list. Equality, hash and text form all come from that
 * list and stay consistent when it is null.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionListResponse extends ApiResponse {
   public final List result;

   public RegionListResponse(List result) {
      // Null is accepted here, and the other methods handle it.
      this.result = result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof RegionListResponse)) {
         return false;
      } else {
         RegionListResponse other = (RegionListResponse)object;
         // Null-safe, so two instances with null results are equal and both hash to 0.
         return Intrinsics.areEqual(this.result, other.result);
      }
   }

   @Override
   public int hashCode() {
      // A null result hashes to 0, consistent with equals.
      return this.result == null ? 0 : this.result.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResponseRegionList(result=");
      // A null list prints as null rather than throwing.
      builder = builder.append(this.result).append(')');
      return builder.toString();
   }
}
