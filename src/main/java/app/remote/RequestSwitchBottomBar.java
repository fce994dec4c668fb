/*
 * Request marker with no fields: every instance equals every other, hashes to Integer.hashCode(3),
 * which is 3, and prints a fixed string naming 3.
 */
package app.remote;

public final class RequestSwitchBottomBar extends ApiRequest {
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestSwitchBottomBar)) {
			return false;
		}
		((RequestSwitchBottomBar) obj).getClass();
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(3);
	}

	@Override
	public final String toString() {
		return "RequestSwitchBottomBar(any=3)";
	}
}
