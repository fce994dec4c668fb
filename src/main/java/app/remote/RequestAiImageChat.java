/*
 * Image chat request holding image URL, gender, age and symptom, plus a type fixed at
 * construction. Equality compares all five fields in order, and the hash combines them the same
 * 31-based way. Because type never varies, only the four given values can make two requests
 * differ.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestAiImageChat extends ApiRequest {
    public final String age;
    public final String gender;
    public final String imageUrl;
    public final String symptom;
    public final String type;

    /**
     * `imageUrl` and `gender` may be null after construction. `equals` tolerates that, but
     * `hashCode` and any caller that dereferences them do not.
     */
    public RequestAiImageChat(String imageUrl, String gender, String age, String symptom) {
        // Only age and symptom are checked for null. imageUrl and gender are stored as given.
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(symptom, "symptom");
        this.imageUrl = imageUrl;
        this.gender = gender;
        this.age = age;
        this.symptom = symptom;
        // Every instance gets the same type string.
        this.type = "tongue";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestAiImageChat)) {
            return false;
        }
        RequestAiImageChat requestAiImageChat = (RequestAiImageChat) obj;
        // `areEqual` handles nulls, so two requests with null `imageUrl` or `gender` still compare
        // equal here.
        if (!Intrinsics.areEqual(this.imageUrl, requestAiImageChat.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, requestAiImageChat.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, requestAiImageChat.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptom, requestAiImageChat.symptom)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, requestAiImageChat.type);
    }

    @Override
    public final int hashCode() {
        // A polynomial hash over `imageUrl`, `gender`, `age`, `symptom` and `type`. With field
        // hashes 1, 2, 3, 4 and 5: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, 31810*31=986110, plus
        // 5 gives 986115. A null `imageUrl` or `gender` throws here.
        return this.type.hashCode() + (((this.imageUrl.hashCode() * 31 + this.gender.hashCode()) * 31 + this.age.hashCode()) * 31 + this.symptom.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestAiImageChat(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", symptom=");
        sb.append(this.symptom);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }
}
