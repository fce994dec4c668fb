/*
 * Request keyed by a single int id; equality, hash and text all come from that id alone.
 */
package app.remote;

public final class RequestGovNotificationDetail extends ApiRequest {

    public final int id;

    public RequestGovNotificationDetail(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGovNotificationDetail)) {
            return false;
        }
        RequestGovNotificationDetail requestGovNotificationDetail = (RequestGovNotificationDetail) obj;
        return this.id == requestGovNotificationDetail.id;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id unchanged, so id 42 hashes to 42, and equal ids always
        // give equal hashes.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Example: id 7 prints as RequestGovNotificationDetail(id=7).
        return new StringBuilder("RequestGovNotificationDetail(id=").append(this.id).append(')').toString();
    }
}
