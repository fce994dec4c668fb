/*
 * Paged request whose only varying value is page. The type 1 and page size 10 are fixed, yet are
 * still mixed into hashCode and toString.
 */
package app.remote;

public final class RequestHomeList extends ApiRequest {
    // type is always 1 and page size always 10
    public final int page;

    public RequestHomeList(int page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestHomeList)) return false;
        RequestHomeList that = (RequestHomeList) other;
        return page == that.page;
    }

    @Override
    public int hashCode() {
        // The hash is 31*(31*1+page)+10. For example, page 2 gives 31*33+10 = 1033.
        int result = Integer.hashCode(1);
        result = 31 * result + Integer.hashCode(page);
        result = 31 * result + Integer.hashCode(10);
        return result;
    }

    @Override
    public String toString() {
        return "RequestHomeList(type=1, page=" + page + ", pageSize=10)";
    }
}
