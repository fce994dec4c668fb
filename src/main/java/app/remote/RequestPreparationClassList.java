/*
 * Request for one page of a class list, identified by an int id and page number. The page size is
 * a constant that appears in the hash and text form but is not stored.
 */
package app.remote;

public final class RequestPreparationClassList extends ApiRequest {
    public final int id;
    public final int page;

    public RequestPreparationClassList(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPreparationClassList)) {
            return false;
        }
        RequestPreparationClassList requestPreparationClassList = (RequestPreparationClassList) obj;
        // Only `id` and `page` are compared because the page size is identical for every instance.
        if (this.id != requestPreparationClassList.id) {
            return false;
        }
        if (this.page != requestPreparationClassList.page) {
            return false;
        }
        return true;
    }

    /**
     * Hash is `(id*31 + page)*31 + 10`, where `Integer.hashCode` returns the int itself. For
     * example id=1, page=2 gives (31+2)*31 = 1023, plus 10 = 1033.
     */
    @Override
    public final int hashCode() {
        // The page size is fixed at 10.
        return Integer.hashCode(10) + (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.page)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestPreparationClassList(id=");
        sb.append(this.id);
        sb.append(", page=");
        return sb.append(this.page).append(", pageSize=10)").toString();
    }
}
