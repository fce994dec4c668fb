/*
 * Immutable request value wrapping a single int id; two instances are equal exactly when their ids
 * match.
 */
package app.remote;

public final class RequestUpdateAiCheck extends ApiRequest {
	public final int id;

	public RequestUpdateAiCheck(int i) {
		this.id = i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestUpdateAiCheck)) {
			return false;
		}
		RequestUpdateAiCheck requestUpdateAiCheck = (RequestUpdateAiCheck) obj;
		if (this.id != requestUpdateAiCheck.id) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the value itself, so id 42 hashes to 42.
		return Integer.hashCode(this.id);
	}

	@Override
	public final String toString() {
		return new StringBuilder("RequestUpdateAiCheck(id=").append(this.id).append(')').toString();
	}
}
