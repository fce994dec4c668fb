/*
 * Paged request holding an id and a page number, equal when both match. A page size of 10 is fixed
 * and appears in hashCode and toString but is not stored as a field.
 */
package app.remote;

public final class DoctorClassRequest extends ApiRequest {
    public final int id;
    public final int page;

    public DoctorClassRequest(int id, int page) {
        this.id = id;
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoctorClassRequest)) {
            return false;
        }
        DoctorClassRequest doctorClassRequest = (DoctorClassRequest) obj;
        return this.id == doctorClassRequest.id && this.page == doctorClassRequest.page;
    }

    public final int hashCode() {
        // Example: id 3 and page 2 give (3*31 + 2)*31 = 2945, plus 10 = 2955.
        int d = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.page)) * 31;
        return Integer.hashCode(10) + d;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestDoctorClass(id=");
        sb.append(this.id);
        sb.append(", page=");
        return sb.append(this.page).append(", pageSize=10)").toString();
    }
}
