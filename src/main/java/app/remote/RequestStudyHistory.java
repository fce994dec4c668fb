/*
 * Immutable request value for one page of study history, with the page supplied by the caller and
 * pageSize fixed at "10".
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestStudyHistory extends ApiRequest {
	public final String page;
	public final String pageSize;

	/**
	 * page must be non-null, or checkNotNullParameter throws before any field is set.
	 */
	public RequestStudyHistory(String str) {
		Intrinsics.checkNotNullParameter(str, "page");
		this.page = str;
		this.pageSize = "10";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestStudyHistory)) {
			return false;
		}
		RequestStudyHistory requestStudyHistory = (RequestStudyHistory) obj;
		if (!Intrinsics.areEqual(this.page, requestStudyHistory.page)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pageSize, requestStudyHistory.pageSize)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes page*31 + pageSize from the two strings' hash codes.
		return this.pageSize.hashCode() + (this.page.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return new StringBuilder("RequestStudyHistory(page=").append(this.page).append(", pageSize=").append(this.pageSize).append(')').toString();
	}
}
