/*
 * Immutable response wrapping one int result; equality compares the ints, and the hash is the
 * value itself, so a result of 5 hashes to 5.
 */
package app.remote;

public final class ResponseNewsCount extends ApiResponse {
	public final int result;

	public ResponseNewsCount(int i) {
		this.result = i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResponseNewsCount)) {
			return false;
		}
		if (this.result != ((ResponseNewsCount) obj).result) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.result);
	}

	@Override
	public final String toString() {
		return new StringBuilder("ResponseNewsCount(result=").append(this.result).append(')').toString();
	}
}
