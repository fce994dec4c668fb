/*
 * Paged request holding only a page number, equal when the pages match. A page size of 10 is fixed
 * in hashCode and toString but is not stored.
 */
package app.remote;

public final class WritePrescriptionRecordRequest extends ApiRequest {
    public final int page;

    public WritePrescriptionRecordRequest(int page) {
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WritePrescriptionRecordRequest)) {
            return false;
        }
        return this.page == ((WritePrescriptionRecordRequest) obj).page;
    }

    public final int hashCode() {
        // Example: page 4 gives 4*31 = 124, plus 10 = 134.
        int d = Integer.hashCode(this.page) * 31;
        return Integer.hashCode(10) + d;
    }

    public final String toString() {
        return new StringBuilder("RequestWritePrescriptionRecord(page=").append(this.page).append(", pageSize=10)").toString();
    }
}
