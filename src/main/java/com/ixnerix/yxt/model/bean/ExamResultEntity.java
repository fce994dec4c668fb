/*
 * Carries one exam result as seven ints and makes it Parcelable so it can move between Android
 * components. writeToParcel and the Parcel constructor handle the fields in the same order, from
 * score through status. CREATOR connects that constructor to Android's unparcelling. The sample
 * comment above the fields shows typical values, such as score 5 and costed 3000.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamResultEntity implements Parcelable {
    /**
     * score : 5
     * grade : 1152
     * costed : 3000
     * category_id : 100
     * chapter_id : 10
     * answer_type : 1
     * status : 1
     */

    private int score;
    private int grade;
    private int costed;
    private int category_id;
    private int chapter_id;
    private int answer_type;
    private int status;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getCosted() {
        return costed;
    }

    public void setCosted(int costed) {
        this.costed = costed;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(int answer_type) {
        this.answer_type = answer_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is score, grade, costed, category_id, chapter_id, answer_type,
        // status. The protected constructor reads in exactly this order, so any reordering or new
        // field must be made on both sides at once.
        dest.writeInt(this.score);
        dest.writeInt(this.grade);
        dest.writeInt(this.costed);
        dest.writeInt(this.category_id);
        dest.writeInt(this.chapter_id);
        dest.writeInt(this.answer_type);
        dest.writeInt(this.status);
    }

    /**
     * Leaves all seven fields at 0; used when a result is filled through setters instead of from a
     * Parcel.
     */
    public ExamResultEntity() {
    }

    /**
     * Each readInt takes the next value written by writeToParcel. Reading grade before score would
     * silently swap the two numbers.
     */
    protected ExamResultEntity(Parcel in) {
        this.score = in.readInt();
        this.grade = in.readInt();
        this.costed = in.readInt();
        this.category_id = in.readInt();
        this.chapter_id = in.readInt();
        this.answer_type = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Must remain a public static field named CREATOR, since Android finds it by that name when
     * rebuilding the object. newArray supports parcelled arrays of results.
     */
    public static final Parcelable.Creator<ExamResultEntity> CREATOR = new Parcelable.Creator<ExamResultEntity>() {
        @Override
        public ExamResultEntity createFromParcel(Parcel source) {
            return new ExamResultEntity(source);
        }

        @Override
        public ExamResultEntity[] newArray(int size) {
            return new ExamResultEntity[size];
        }
    };
}
