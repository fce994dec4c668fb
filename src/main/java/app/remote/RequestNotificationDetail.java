/*
 * Request identified by an int id; equality, hashing and text all depend on that id alone.
 */
package app.remote;


public final class RequestNotificationDetail extends ApiRequest {
    public final int id;

    public RequestNotificationDetail(int i5) {
        this.id = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestNotificationDetail)) {
            return false;
        }
        if (this.id != ((RequestNotificationDetail) obj).id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 7 hashes to 7 and prints
        // RequestNotificationDetail(id=7).
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return new StringBuilder("RequestNotificationDetail(id=").append(this.id).append(')').toString();
    }
}
