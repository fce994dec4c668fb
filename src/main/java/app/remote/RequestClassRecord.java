/*
 * Immutable request value holding three ints (a course id, a material id and a study time),
 * compared field by field in equals and combined in hashCode.
 */
package app.remote;


public final class RequestClassRecord extends ApiRequest {
	public final int courseId;
	public final int materialId;
	public final int studyTime;

	public RequestClassRecord(int i, int i2, int i3) {
		this.courseId = i;
		this.materialId = i2;
		this.studyTime = i3;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestClassRecord)) {
			return false;
		}
		RequestClassRecord requestClassRecord = (RequestClassRecord) obj;
		if (this.courseId != requestClassRecord.courseId) {
			return false;
		}
		if (this.materialId != requestClassRecord.materialId) {
			return false;
		}
		if (this.studyTime != requestClassRecord.studyTime) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes (courseId*31 + materialId)*31 + studyTime, since Integer.hashCode returns the
		// int itself; courseId 1, materialId 2 and studyTime 3 give (31+2)*31+3 = 1026.
		return Integer.hashCode(this.studyTime) + (Integer.hashCode(this.courseId) * 31 + Integer.hashCode(this.materialId)) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("RequestClassRecord(courseId=");
		sb.append(this.courseId);
		sb.append(", materialId=");
		sb.append(this.materialId);
		sb.append(", studyTime=");
		return sb.append(this.studyTime).append(')').toString();
	}
}
