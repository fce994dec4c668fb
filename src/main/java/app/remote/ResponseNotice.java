/*
 * Immutable response wrapping a List result that the constructor requires to be non-null; equals
 * and hashCode defer to the list's own equals and hashCode.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseNotice extends ApiResponse {
	public final List result;

	public ResponseNotice(List list) {
		// Throws from checkNotNullParameter when the list is null, so later hashCode calls can
		// dereference result.
		Intrinsics.checkNotNullParameter(list, "result");
		this.result = list;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResponseNotice)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.result, ((ResponseNotice) obj).result)) {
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
		return "ResponseNotice(result=" + this.result + ')';
	}
}
