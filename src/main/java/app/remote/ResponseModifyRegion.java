/*
 * Immutable response wrapper around one ResponseBean result, with equals, hashCode and toString
 * delegating to that bean.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseBean;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseModifyRegion extends ApiResponse {
	public final ResponseBean result;

	/**
	 * No null check is made here; equals tolerates a null result through areEqual, but hashCode
	 * calls result.hashCode() and needs a non-null bean.
	 */
	public ResponseModifyRegion(ResponseBean responseBean) {
		this.result = responseBean;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResponseModifyRegion)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.result, ((ResponseModifyRegion) obj).result)) {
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
		return "ResponseModifyRegion(result=" + this.result + ')';
	}
}
