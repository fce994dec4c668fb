/*
 * Request marker with no fields: any two instances are equal, every hash code is
 * Integer.hashCode(0), which is 0, and toString returns a fixed string.
 */
package app.remote;

public final class RequestCreateAiCheck extends ApiRequest {
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestCreateAiCheck)) {
			return false;
		}
		((RequestCreateAiCheck) obj).getClass();
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(0);
	}

	@Override
	public final String toString() {
		return "RequestCreateAiCheck(any=0)";
	}
}
