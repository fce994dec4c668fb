/*
 * Response that carries one int, any; equality, hash and text all come from that value alone.
 */
package app.remote;

public final class ResponseSwitchBottomBar extends ApiResponse {

    public final int any;

    public ResponseSwitchBottomBar(int any) {
        this.any = any;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseSwitchBottomBar)) {
            return false;
        }
        ResponseSwitchBottomBar responseSwitchBottomBar = (ResponseSwitchBottomBar) obj;
        return this.any == responseSwitchBottomBar.any;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so any = 1 hashes to 1, which agrees with
        // equals comparing only any.
        return Integer.hashCode(this.any);
    }

    @Override
    public final String toString() {
        // Example: any = 1 prints as ResponseSwitchBottomBar(any=1).
        return new StringBuilder("ResponseSwitchBottomBar(any=").append(this.any).append(')').toString();
    }
}
