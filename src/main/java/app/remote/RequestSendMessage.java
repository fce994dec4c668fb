/*
 * Message request value made of five non-null strings: image URL, sex, age, text and type. The
 * constructor checks each one for null. equals, hashCode and toString all visit the fields in that
 * same order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSendMessage extends ApiRequest {
    @NotNull
    public final String imageUrl;
    @NotNull
    public final String sex;

    @NotNull
    public final String age;
    @NotNull
    public final String text;

    @NotNull
    public final String type;

    public RequestSendMessage(@NotNull String imageUrl, @NotNull String sex, @NotNull String age,
                              @NotNull String text, @NotNull String type) {
        // Checks run in parameter order, so the first null argument is the one reported and no
        // field is assigned.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.imageUrl = imageUrl;
        this.sex = sex;
        this.age = age;
        this.text = text;
        this.type = type;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSendMessage)) {
            return false;
        }
        RequestSendMessage other = (RequestSendMessage) obj;
        // Stops at the first differing field, starting with imageUrl.
        return Intrinsics.areEqual(this.imageUrl, other.imageUrl)
                && Intrinsics.areEqual(this.sex, other.sex)
                && Intrinsics.areEqual(this.age, other.age)
                && Intrinsics.areEqual(this.text, other.text)
                && Intrinsics.areEqual(this.type, other.type);
    }

    public int hashCode() {
        // Computes (((imageUrl*31 + sex)*31 + age)*31 + text)*31 + type; changing the field order
        // changes every hash value.
        return this.type.hashCode() + (((this.imageUrl.hashCode() * 31 + this.sex.hashCode()) * 31 + this.age.hashCode()) * 31 + this.text.hashCode()) * 31;
    }

    @NotNull
    public String toString() {
        // Produces RequestSendMessage(imageUrl=..., sex=..., age=..., text=..., type=...).
        StringBuilder sb = new StringBuilder("RequestSendMessage(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }
}
