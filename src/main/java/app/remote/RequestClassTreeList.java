/*
 * Request value whose only field, classType, is set to "1" by the only constructor, so every
 * instance equals every other and all share one hash code.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestClassTreeList extends ApiRequest {
	public final String classType;

	public RequestClassTreeList() {
		this.classType = "1";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestClassTreeList)) {
			return false;
		}
		RequestClassTreeList requestClassTreeList = (RequestClassTreeList) obj;
		if (!Intrinsics.areEqual(this.classType, requestClassTreeList.classType)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Equals "1".hashCode() for every instance.
		return this.classType.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder("RequestClassTreeList(classType=").append(this.classType).append(')').toString();
	}
}
