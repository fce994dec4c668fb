/*
 * Request value for one page in which only page varies. The id 80 and page size 10 appear as
 * constants in hashCode and toString but are not stored as fields.
 */
package app.remote;

public final class DoctorExperienceRequest extends ApiRequest {
    public final int page;

    public DoctorExperienceRequest(int page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoctorExperienceRequest)) {
            return false;
        } else {
            DoctorExperienceRequest other = (DoctorExperienceRequest) object;
            // Equality on page alone agrees with hashCode, because the other two hash inputs are
            // constants.
            return this.page == other.page;
        }
    }

    // The request always uses id 80 and a page size of 10
    @Override
    public int hashCode() {
        // For page 2: (80*31+2)*31+10 = 2482*31+10 = 76952.
        return Integer.hashCode(10) + ((Integer.hashCode(80) * 31 + Integer.hashCode(this.page)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestDoctorExperience(id=80, page=");
        builder = builder.append(this.page).append(", pageSize=10)");
        return builder.toString();
    }
}
