/*
 * Immutable request holding a new patient's name, age, sex, phone and idcard. equals, hashCode and
 * toString all work on the values of all five fields, and null strings are rejected at
 * construction.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePatientRequest extends ApiRequest {
    public final String name;
    public final int age;
    public final int sex;
    public final String phone;
    public final String idcard;

    /**
     * The ints come first in the parameter list (age, sex, name, phone, idcard), unlike the field
     * order. Each string is null-checked, and a null throws before any field is set.
     */
    public CreatePatientRequest(int age, int sex, String name, String phone, String idcard) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(idcard, "idcard");
        this.name = name;
        this.age = age;
        this.sex = sex;
        this.phone = phone;
        this.idcard = idcard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePatientRequest)) {
            return false;
        }
        CreatePatientRequest createPatientRequest = (CreatePatientRequest) obj;
        return Intrinsics.areEqual(this.name, createPatientRequest.name) && this.age == createPatientRequest.age && this.sex == createPatientRequest.sex && Intrinsics.areEqual(this.phone, createPatientRequest.phone) && Intrinsics.areEqual(this.idcard, createPatientRequest.idcard);
    }

    public final int hashCode() {
        // Mixes the fields as (((name*31 + age)*31 + sex)*31 + phone)*31 + idcard, so all five
        // take part and equal requests hash equally.
        return this.idcard.hashCode() + (((this.name.hashCode() * 31 + Integer.hashCode(this.age)) * 31 + Integer.hashCode(this.sex)) * 31 + this.phone.hashCode()) * 31;
    }

    public final String toString() {
        return new StringBuilder("RequestCreatePatient(name=").append(this.name).append(", age=")
                .append(this.age).append(", sex=").append(this.sex).append(", phone=").append(this.phone).append(", idcard=").append(this.idcard).append(')').toString();
    }
}
