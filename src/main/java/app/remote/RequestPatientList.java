/*
 * Request for one page of a patient list, in which only the page number decides equality.
 */
package app.remote;


public final class RequestPatientList extends ApiRequest {
    public final int page;

    public RequestPatientList(int i5) {
        this.page = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPatientList)) {
            return false;
        }
        RequestPatientList requestPatientList = (RequestPatientList) obj;
        if (this.page != requestPatientList.page) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed 10 is added to the hash, e.g. page 3 gives 10 + 3*31 = 103; toString shows the
        // same 10 as pageSize.
        return Integer.hashCode(10) + (Integer.hashCode(this.page) * 31);
    }

    public final String toString() {
        return new StringBuilder("RequestPatientList(page=").append(this.page).append(", pageSize=10)").toString();
    }
}
