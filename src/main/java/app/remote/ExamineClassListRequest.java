/*
 * Request value for one page of entries under an id. The page size is fixed at 10 and is not
 * stored as a field.
 */
package app.remote;

public final class ExamineClassListRequest extends ApiRequest {
    public final int id;
    public final int page;

    public ExamineClassListRequest(int id, int page) {
        this.id = id;
        this.page = page;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ExamineClassListRequest)) {
            return false;
        } else {
            ExamineClassListRequest other = (ExamineClassListRequest) object;
            // Both id and page must match; swapping the two values gives a different request.
            return this.id == other.id && this.page == other.page;
        }
    }

    // The page size is always 10
    @Override
    public int hashCode() {
        // For id 3 and page 1: (3*31+1)*31+10 = 94*31+10 = 2924.
        return Integer.hashCode(10) + ((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.page)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestExamineClassList(id=");
        builder.append(this.id);
        // The constant page size is written into the text even though no field holds it.
        builder = builder.append(", page=").append(this.page).append(", pageSize=10)");
        return builder.toString();
    }
}
