/*
 * Response value wrapping one NotificationDetail. Equality and hash delegate to that object, and
 * the printed form labels it result.
 */
package app.remote;

import com.ixnerix.yxt.bean.NotificationDetail;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseGovNotificationDetail extends ApiResponse {

    @NotNull
    public final NotificationDetail notificationDetail;

    public ResponseGovNotificationDetail(@NotNull NotificationDetail notificationDetail) {
        // A null argument throws, and the message names the parameter result rather than the field
        // name.
        Intrinsics.checkNotNullParameter(notificationDetail, "result");
        this.notificationDetail = notificationDetail;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResponseGovNotificationDetail)) {
            return false;
        }
        ResponseGovNotificationDetail other = (ResponseGovNotificationDetail) object;
        // Equality is exactly as precise as NotificationDetail.equals.
        return Intrinsics.areEqual(this.notificationDetail, other.notificationDetail);
    }

    public int hashCode() {
        return this.notificationDetail.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints ResponseGovNotificationDetail(result=...) using the detail's own toString.
        return "ResponseGovNotificationDetail(result=" + this.notificationDetail + ")";
    }
}
