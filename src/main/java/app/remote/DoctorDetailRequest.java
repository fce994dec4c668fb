/*
 * Request value identified by a single int id; equality, hash and text form are all derived from
 * that id.
 */
package app.remote;

public final class DoctorDetailRequest extends ApiRequest {
    public final int id;

    public DoctorDetailRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoctorDetailRequest)) {
            return false;
        } else {
            DoctorDetailRequest other = (DoctorDetailRequest) object;
            // Only the id is compared, because it is the sole field.
            return this.id == other.id;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 7 hashes to 7.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestDoctorDetail(id=");
        // Produces text such as RequestDoctorDetail(id=7).
        builder = builder.append(this.id).append(')');
        return builder.toString();
    }
}
