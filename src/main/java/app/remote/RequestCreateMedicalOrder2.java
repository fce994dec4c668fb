/*
 * Immutable request value for a medical order, built from a patient id, an inquiry id, a total
 * dosage and an advice text; equals, hashCode and toString cover all four fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCreateMedicalOrder2 extends ApiRequest {
	public final int patientId;
	public final int inquiryId;
	public final int totalDosage;
	public final String medicalAdvice;

	public RequestCreateMedicalOrder2(int i, int i2, int i3, String str) {
		this.patientId = i;
		this.inquiryId = i2;
		this.totalDosage = i3;
		// medicalAdvice is stored without a check; equals copes with null through areEqual, but
		// hashCode calls medicalAdvice.hashCode(), so hashing needs non-null advice.
		this.medicalAdvice = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestCreateMedicalOrder2)) {
			return false;
		}
		RequestCreateMedicalOrder2 requestCreateMedicalOrder2 = (RequestCreateMedicalOrder2) obj;
		if (this.patientId != requestCreateMedicalOrder2.patientId) {
			return false;
		}
		if (this.inquiryId != requestCreateMedicalOrder2.inquiryId) {
			return false;
		}
		if (this.totalDosage != requestCreateMedicalOrder2.totalDosage) {
			return false;
		}
		if (!Intrinsics.areEqual(this.medicalAdvice, requestCreateMedicalOrder2.medicalAdvice)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.medicalAdvice.hashCode() + ((Integer.hashCode(this.patientId) * 31 + Integer.hashCode(this.inquiryId)) * 31 + Integer.hashCode(this.totalDosage)) * 31;
	}

	@Override
	public final String toString() {
		// The string form uses snake_case labels and the name RequestCreateMedicalOrder, without
		// the 2 suffix.
		StringBuilder sb = new StringBuilder("RequestCreateMedicalOrder(patient_id=");
		sb.append(this.patientId);
		sb.append(", inquiry_id=");
		sb.append(this.inquiryId);
		sb.append(", total_dosage=");
		sb.append(this.totalDosage);
		sb.append(", medical_advice=");
		return sb.append(this.medicalAdvice).append(')').toString();
	}
}
