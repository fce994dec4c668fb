/*
 * Immutable response wrapping a List result, with equals, hashCode and toString delegating to the
 * list; toString labels it ResponsePatientList.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponsePatientList2 extends ApiResponse {
	public final List result;

	/**
	 * The list is stored unchecked, and hashCode dereferences it, so with a null list only equals
	 * and toString work.
	 */
	public ResponsePatientList2(List list) {
		this.result = list;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResponsePatientList2)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.result, ((ResponsePatientList2) obj).result)) {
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
		return "ResponsePatientList(result=" + this.result + ')';
	}
}
