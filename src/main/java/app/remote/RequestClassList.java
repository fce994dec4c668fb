/*
 * Immutable request value carrying a class id and a page number, with the page size fixed at "10";
 * equality, hashing and the string form all cover the three fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestClassList extends ApiRequest {
	public final String id;
	public final String page;
	public final String pageSize;

	/**
	 * Both arguments must be non-null or checkNotNullParameter throws, and pageSize is never taken
	 * from the caller.
	 */
	public RequestClassList(String str, String str2) {
		Intrinsics.checkNotNullParameter(str, "id");
		Intrinsics.checkNotNullParameter(str2, "page");
		this.id = str;
		this.page = str2;
		this.pageSize = "10";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestClassList)) {
			return false;
		}
		RequestClassList requestClassList = (RequestClassList) obj;
		if (!Intrinsics.areEqual(this.id, requestClassList.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.page, requestClassList.page)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pageSize, requestClassList.pageSize)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Same result as the usual 31-based fold in declaration order: (id*31 + page)*31 +
		// pageSize.
		return this.pageSize.hashCode() + (this.id.hashCode() * 31 + this.page.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		return new StringBuilder("RequestClassList(id=").append(this.id).append(", page=").append(this.page).append(", pageSize=").append(this.pageSize).append(')').toString();
	}
}
