/*
 * Request for one page of notifications, in which only the page number decides equality.
 */
package app.remote;


public final class RequestNotification extends ApiRequest {
    public final int page;

    public RequestNotification(int i5) {
        this.page = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestNotification)) {
            return false;
        }
        RequestNotification requestNotification = (RequestNotification) obj;
        if (this.page != requestNotification.page) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed 10 is mixed into the hash, e.g. page 2 gives 10 + 2*31 = 72; toString reports
        // the same 10 as pageSize.
        return Integer.hashCode(10) + (Integer.hashCode(this.page) * 31);
    }

    public final String toString() {
        return new StringBuilder("RequestNotification(page=").append(this.page).append(", pageSize=10)").toString();
    }
}
