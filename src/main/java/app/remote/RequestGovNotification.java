/*
 * Paged request that stores only a page number; a page size of 10 appears in its hash and text but
 * is not a field, and two instances are equal exactly when their pages match.
 */
package app.remote;

public final class RequestGovNotification extends ApiRequest {

    public final int page;

    public RequestGovNotification(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestGovNotification)) {
            return false;
        }
        RequestGovNotification requestGovNotification = (RequestGovNotification) obj;
        return this.page == requestGovNotification.page;
    }

    @Override
    public final int hashCode() {
        // The constant 10 adds the same offset to every hash; for example, page 3 gives 3 * 31 +
        // 10 = 103.
        return Integer.hashCode(10) + (Integer.hashCode(this.page) * 31);
    }

    @Override
    public final String toString() {
        // Example: page 2 prints as RequestGovNotification(page=2, pageSize=10).
        return new StringBuilder("RequestGovNotification(page=").append(this.page).append(", pageSize=10)").toString();
    }
}
