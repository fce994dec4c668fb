/*
 * Response value wrapping one ResponseBean, with equality, hash and text form all taken from it.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshResponse extends ApiResponse {
   public final ResponseBean result;

   public RefreshResponse(ResponseBean result) {
      this.result = result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof RefreshResponse)) {
         return false;
      } else {
         RefreshResponse other = (RefreshResponse)object;
         // Delegates to ResponseBean.equals through a null-safe check, so two null results compare
         // equal.
         return Intrinsics.areEqual(this.result, other.result);
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null result, because the constructor stores null without a check.
      return this.result.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ResponseRefresh(result=");
      // The text uses the bean's own toString, or null when the bean is null.
      builder = builder.append(this.result).append(')');
      return builder.toString();
   }
}
