/*
 * Request with no fields: instances are all equal, all hash to 0 and all print the same fixed
 * text, so one instance can replace another.
 */
package app.remote;

public final class UserInfoRequest extends ApiRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoRequest)) {
            return false;
        }
        ((UserInfoRequest) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "RequestUserInfo(any=0)";
    }
}
