/*
 * Paged request with a fixed type 2 and page size 10. Only page varies, and only page is compared
 * in equals.
 */
package app.remote;

public final class RequestMedicationGuideList extends ApiRequest {
    // type is always 2 and page size always 10
    public final int page;

    public RequestMedicationGuideList(int page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestMedicationGuideList)) return false;
        RequestMedicationGuideList that = (RequestMedicationGuideList) other;
        return page == that.page;
    }

    @Override
    public int hashCode() {
        // The hash is 31*(31*2+page)+10. For example, page 2 gives 31*64+10 = 1994, which differs
        // from RequestHomeList's 1033 for the same page.
        int result = Integer.hashCode(2);
        result = 31 * result + Integer.hashCode(page);
        result = 31 * result + Integer.hashCode(10);
        return result;
    }

    @Override
    public String toString() {
        return "RequestMedicationGuideList(type=2, page=" + page + ", pageSize=10)";
    }
}
