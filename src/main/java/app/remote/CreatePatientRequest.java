package app.remote;

public final class CreatePatientRequest extends ApiRequest {
    public final String name;
    public final int age;
    public final int sex;
    public final String phone;
    public final String idcard;

    /**
     * Takes age and sex before the three strings, unlike the field and toString order, so callers
     * must pass them in this order.
     */
    public CreatePatientRequest(int age, int sex, String name, String phone, String idcard) {
        O1.L_2.g(name, "name");
        O1.L_2.g(phone, "phone");
        O1.L_2.g(idcard, "idcard");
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
        return O1.L_2.a(this.name, createPatientRequest.name) && this.age == createPatientRequest.age && this.sex == createPatientRequest.sex && O1.L_2.a(this.phone, createPatientRequest.phone) && O1.L_2.a(this.idcard, createPatientRequest.idcard);
    }

    /**
     * Must use the same five fields as equals to stay consistent with it. The hash of idcard is
     * added last.
     */
    public final int hashCode() {
        return this.idcard.hashCode() + B1.c_2.b(this.phone, androidx.media3.session.a0_2.d(this.sex, androidx.media3.session.a0_2.d(this.age, this.name.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Writes every field in field order, under the label RequestCreatePatient.
     */
    public final String toString() {
        return androidx.media3.session.a0_2.p(new StringBuilder("RequestCreatePatient(name=").append(this.name).append(", age=")
                .append(this.age).append(", sex=").append(this.sex).append(", phone=").append(this.phone).append(", idcard="), this.idcard, ')');
    }
}
