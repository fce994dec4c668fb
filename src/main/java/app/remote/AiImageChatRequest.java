/*
 * Immutable request value holding five strings: image URL, gender, age, symptom and type. It has
 * field-by-field equality, a matching hash and a readable text form. The constructor rejects null
 * for each argument before any field is set, so equals and hashCode can dereference every field
 * without checks.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class AiImageChatRequest extends ApiResponse {
   public final String age;
   public final String gender;
   public final String imageUrl;
   public final String symptom;
   public final String type;

   public AiImageChatRequest(String imageUrl, String gender, String age, String symptom, String type) {
      // checkNotNullParameter throws on null and names the offending parameter, so a half-built
      // object is never created.
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(age, "age");
      Intrinsics.checkNotNullParameter(symptom, "symptom");
      Intrinsics.checkNotNullParameter(type, "type");
      this.imageUrl = imageUrl;
      this.gender = gender;
      this.age = age;
      this.symptom = symptom;
      this.type = type;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof AiImageChatRequest)) {
         return false;
      } else {
         AiImageChatRequest other = (AiImageChatRequest)object;
         // Fields are compared in constructor order, and the method returns false at the first
         // mismatch.
         if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
         } else if (!Intrinsics.areEqual(this.age, other.age)) {
            return false;
         } else if (!Intrinsics.areEqual(this.symptom, other.symptom)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, other.type);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds with multiplier 31 in the order imageUrl, gender, age, symptom, type. For example,
      // with field hashes 1, 2, 3, 4 and 5 the steps give 33, 1026, 31810, and finally 986115.
      // Overflow wraps silently, which is fine for hashing.
      return this.type.hashCode() + (this.symptom.hashCode() + (this.age.hashCode() + (this.gender.hashCode() + this.imageUrl.hashCode() * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text label differs from the class name, so logs show ResponseAiImageChat.
      builder.append("ResponseAiImageChat(imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", gender=").append(this.gender).append(", age=");
      builder.append(this.age).append(", symptom=").append(this.symptom).append(", type=");
      builder = builder.append(this.type).append(')');
      return builder.toString();
   }
}
