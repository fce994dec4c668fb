/*
 * Request for one page of a list whose id and page size are constants. The page number is the only
 * stored field, so it alone decides equality and hash.
 */
package app.remote;

public final class RequestPrescriptionList extends ApiRequest {
    public final int page;

    public RequestPrescriptionList(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPrescriptionList)) {
            return false;
        }
        RequestPrescriptionList requestPrescriptionList = (RequestPrescriptionList) obj;
        if (this.page != requestPrescriptionList.page) {
            return false;
        }
        return true;
    }

    /**
     * Hash is `(90*31 + page)*31 + 10`. For page=1: 2790+1 = 2791, 2791*31 = 86521, plus 10 =
     * 86531. Two requests with equal page always hash alike.
     */
    @Override
    public final int hashCode() {
        // The id is fixed at 90 and the page size at 10.
        return Integer.hashCode(10) + (Integer.hashCode(90) * 31 + Integer.hashCode(this.page)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestPrescriptionList(id=90, page=");
        return sb.append(this.page).append(", pageSize=10)").toString();
    }
}
