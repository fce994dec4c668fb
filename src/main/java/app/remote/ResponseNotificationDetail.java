/*
 * Immutable response wrapping a NotificationDetail, which the constructor requires to be non-null,
 * with equals, hashCode and toString all delegating to that object.
 */
package app.remote;

import com.ixnerix.yxt.bean.NotificationDetail;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseNotificationDetail extends ApiResponse {
	public final NotificationDetail result;

	public ResponseNotificationDetail(NotificationDetail notificationDetail) {
		// Rejecting null here lets hashCode call result.hashCode() with no further check.
		Intrinsics.checkNotNullParameter(notificationDetail, "result");
		this.result = notificationDetail;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResponseNotificationDetail)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.result, ((ResponseNotificationDetail) obj).result)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.result.hashCode();
	}

	@Override
	public final String toString() {
		return "ResponseNotificationDetail(result=" + this.result + ')';
	}
}
