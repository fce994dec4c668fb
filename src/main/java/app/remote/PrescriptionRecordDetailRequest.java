/*
 * Request value identified by a single int id; equality, hash and text form all come from that id
 * alone.
 */
package app.remote;

public final class PrescriptionRecordDetailRequest extends ApiRequest {
    public final int id;

    public PrescriptionRecordDetailRequest(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PrescriptionRecordDetailRequest)) {
            return false;
        } else {
            PrescriptionRecordDetailRequest other = (PrescriptionRecordDetailRequest) object;
            // Only the id is compared, because it is the sole field.
            return this.id == other.id;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 12 hashes to 12.
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label does not match the class name, so text output reads
        // RequestWritePrescriptionRecordDetail(id=...).
        builder.append("RequestWritePrescriptionRecordDetail(id=");
        builder = builder.append(this.id).append(')');
        return builder.toString();
    }
}
