/*
 * Request holding one int type. Equality, hash and string all come from that single value.
 */
package app.remote;

public final class RequestLogout extends ApiRequest {
    public final int type;

    public RequestLogout(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestLogout)) return false;
        RequestLogout that = (RequestLogout) other;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a type of 3 hashes to 3.
        return Integer.hashCode(type);
    }

    @Override
    public String toString() {
        return "RequestLogout(type=" + type + ')';
    }
}
