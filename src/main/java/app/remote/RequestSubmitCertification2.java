/*
 * Immutable request value bundling a certification submission: an avatar URL, a name, an
 * organisation, an int academic value, an id card number, and URLs for both id card sides, the
 * certificate and the location. The constructor rejects null for each of the eight strings, so
 * hashCode can call hashCode on every string field without a guard, while equals compares them
 * through areEqual.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSubmitCertification2 extends ApiRequest {
	public final String avatarUrl;
	public final String name;
	public final String org;
	/**
	 * academic is the only int field, and so the only constructor argument without a null check.
	 */
	public final int academic;
	public final String idcard;
	public final String idcardFrontUrl;
	public final String idcardBackUrl;
	public final String certificationUrl;
	public final String locationUrl;

	/**
	 * Checks run in argument order, so when several strings are null the exception names the
	 * earliest of them in the order avatarUrl, name, org, idcard, idcardFrontUrl, idcardBackUrl,
	 * certificationUrl, locationUrl.
	 */
	public RequestSubmitCertification2(String str, String str2, String str3, int i, String str4, String str5, String str6, String str7, String str8) {
		Intrinsics.checkNotNullParameter(str, "avatarUrl");
		Intrinsics.checkNotNullParameter(str2, "name");
		Intrinsics.checkNotNullParameter(str3, "org");
		Intrinsics.checkNotNullParameter(str4, "idcard");
		Intrinsics.checkNotNullParameter(str5, "idcardFrontUrl");
		Intrinsics.checkNotNullParameter(str6, "idcardBackUrl");
		Intrinsics.checkNotNullParameter(str7, "certificationUrl");
		Intrinsics.checkNotNullParameter(str8, "locationUrl");
		this.avatarUrl = str;
		this.name = str2;
		this.org = str3;
		this.academic = i;
		this.idcard = str4;
		this.idcardFrontUrl = str5;
		this.idcardBackUrl = str6;
		this.certificationUrl = str7;
		this.locationUrl = str8;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestSubmitCertification2)) {
			return false;
		}
		RequestSubmitCertification2 requestSubmitCertification2 = (RequestSubmitCertification2) obj;
		if (!Intrinsics.areEqual(this.avatarUrl, requestSubmitCertification2.avatarUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, requestSubmitCertification2.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.org, requestSubmitCertification2.org)) {
			return false;
		}
		if (this.academic != requestSubmitCertification2.academic) {
			return false;
		}
		if (!Intrinsics.areEqual(this.idcard, requestSubmitCertification2.idcard)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.idcardFrontUrl, requestSubmitCertification2.idcardFrontUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.idcardBackUrl, requestSubmitCertification2.idcardBackUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.certificationUrl, requestSubmitCertification2.certificationUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.locationUrl, requestSubmitCertification2.locationUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Nests the 31-based fold over the fields in declaration order, ((avatarUrl*31 + name)*31
		// + org)*31 + academic and so on, adding locationUrl last without a multiplier.
		return this.locationUrl.hashCode() + (((((((this.avatarUrl.hashCode() * 31 + this.name.hashCode()) * 31 + this.org.hashCode()) * 31 + Integer.hashCode(this.academic)) * 31 + this.idcard.hashCode()) * 31 + this.idcardFrontUrl.hashCode()) * 31 + this.idcardBackUrl.hashCode()) * 31 + this.certificationUrl.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		// Writes every field as it is and labels the object RequestSubmitCertification, without
		// the 2 suffix.
		StringBuilder sb = new StringBuilder("RequestSubmitCertification(avatarUrl=");
		sb.append(this.avatarUrl);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", org=");
		sb.append(this.org);
		sb.append(", academic=");
		sb.append(this.academic);
		sb.append(", idcard=");
		sb.append(this.idcard);
		sb.append(", idcardFrontUrl=");
		sb.append(this.idcardFrontUrl);
		sb.append(", idcardBackUrl=");
		sb.append(this.idcardBackUrl);
		sb.append(", certificationUrl=");
		sb.append(this.certificationUrl);
		sb.append(", locationUrl=");
		return sb.append(this.locationUrl).append(')').toString();
	}
}
