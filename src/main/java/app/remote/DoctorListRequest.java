/*
 * Request value made of a caller-supplied page string, a userId fixed to "91" and a pageSize fixed
 * to "10", all kept as strings. Equality compares all three fields, and the hash folds them with
 * multiplier 31.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorListRequest extends ApiRequest {
    public final String page;
    public final String pageSize;
    public final String userId;

    public DoctorListRequest(String page) {
        // Only page comes from the caller, and a null page throws here, so every field is non-null
        // afterwards.
        Intrinsics.checkNotNullParameter(page, "page");
        this.userId = "91";
        this.page = page;
        this.pageSize = "10";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DoctorListRequest)) {
            return false;
        } else {
            DoctorListRequest other = (DoctorListRequest) object;
            // Since userId and pageSize are constants, in practice only page can differ between
            // two instances.
            if (!Intrinsics.areEqual(this.userId, other.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.page, other.page)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pageSize, other.pageSize);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (userId*31 + page)*31 + pageSize over the string hashes; no null check is
        // needed because the constructor fills every field.
        return this.pageSize.hashCode() + ((this.userId.hashCode() * 31 + this.page.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text prints userId under the label id.
        builder.append("RequestDoctorList(id=");
        builder.append(this.userId);
        builder = builder.append(", page=").append(this.page).append(", pageSize=");
        builder = builder.append(this.pageSize).append(')');
        return builder.toString();
    }
}
