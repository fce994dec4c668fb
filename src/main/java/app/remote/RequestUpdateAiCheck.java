package app.remote;

import androidx.media3.session.a0_2;

/**
 * Names one AI check by its id.
 */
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
		// Integer.hashCode returns the int itself, so id 7 hashes to 7.
		return Integer.hashCode(this.id);
	}

	@Override
	public final String toString() {
		return a0_2.o(new StringBuilder("RequestUpdateAiCheck(id="), this.id, ')');
	}
}
