/*
 * API response wrapping a List, equal to another when the lists match element by element under
 * List.equals.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDoctorExperience extends ApiResponse {
    public final List experiences;

    public ResponseDoctorExperience(List list) {
        // Callers must pass a non-null list, because hashCode calls experiences.hashCode() with no
        // null check.
        this.experiences = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseDoctorExperience)) {
            return false;
        }
        ResponseDoctorExperience responseDoctorExperience = (ResponseDoctorExperience) obj;
        if (!Intrinsics.areEqual(this.experiences, responseDoctorExperience.experiences)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.experiences.hashCode();
    }

    public final String toString() {
        // Shows the list through its own toString, e.g. ResponseDoctorExperience(result=[a, b]).
        return "ResponseDoctorExperience(result=" + this.experiences + ')';
    }
}
