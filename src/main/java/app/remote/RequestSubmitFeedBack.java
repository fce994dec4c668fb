/*
 * Immutable feedback request with an int type, a required description and a pathJson string;
 * equals, hashCode and toString cover all three.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSubmitFeedBack extends ApiRequest {
	public final int type;
	public final String describe;
	public final String pathJson;

	/**
	 * Only describe is null-checked and pathJson is stored as given; equals copes with a null
	 * pathJson through areEqual, but hashCode calls pathJson.hashCode() and needs it non-null.
	 */
	public RequestSubmitFeedBack(int i, String str, String str2) {
		Intrinsics.checkNotNullParameter(str, "describe");
		this.type = i;
		this.describe = str;
		this.pathJson = str2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestSubmitFeedBack)) {
			return false;
		}
		RequestSubmitFeedBack requestSubmitFeedBack = (RequestSubmitFeedBack) obj;
		if (this.type != requestSubmitFeedBack.type) {
			return false;
		}
		if (!Intrinsics.areEqual(this.describe, requestSubmitFeedBack.describe)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pathJson, requestSubmitFeedBack.pathJson)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes (type*31 + describe)*31 + pathJson.
		return this.pathJson.hashCode() + (Integer.hashCode(this.type) * 31 + this.describe.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("RequestSubmitFeedBack(type=");
		sb.append(this.type);
		sb.append(", describe=");
		sb.append(this.describe);
		sb.append(", pathJson=");
		return sb.append(this.pathJson).append(')').toString();
	}
}
