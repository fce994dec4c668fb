/*
 * Holds a record of ints, strings and one long behind getters and setters, and implements
 * Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * protected Parcel constructor share a single fixed layout covering all thirteen fields, and
 * CREATOR builds instances through that constructor. Both methods have to change together whenever
 * a field is added, removed or retyped.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MissionListEntity implements Parcelable {
    /**
     * task_type, image and expired are declared first but parceled after status, with
     * study_duration last; the parcel order, not the declaration order, is what the constructor
     * must follow.
     */
    private int task_type;
    private String image;
    private int expired;

    private int task_id;
    private String title;
    private String description;
    private int already;
    private int course_count;
    private int score;
    /**
     * etime is the only long and is parceled with writeLong; reading it with readInt would shift
     * every later field.
     */
    private long etime;
    /**
     * status_str and status are stored independently; nothing here keeps the text consistent with
     * the int.
     */
    private String status_str;
    private int status;
    private int study_duration;

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAlready() {
        return already;
    }

    public void setAlready(int already) {
        this.already = already;
    }

    public int getCourse_count() {
        return course_count;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: task_id, title, description, already, course_count, score, etime, status_str,
        // status, then task_type, image, expired and study_duration.
        dest.writeInt(this.task_id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.already);
        dest.writeInt(this.course_count);
        dest.writeInt(this.score);
        dest.writeLong(this.etime);
        dest.writeString(this.status_str);
        dest.writeInt(this.status);
        dest.writeInt(this.task_type);
        dest.writeString(this.image);
        dest.writeInt(this.expired);
        dest.writeInt(this.study_duration);
    }

    public MissionListEntity() {
    }

    /**
     * Reads each field with the matching type at the matching position of writeToParcel; a field
     * written but not read here would leave every following value misaligned.
     */
    protected MissionListEntity(Parcel in) {
        this.task_id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.already = in.readInt();
        this.course_count = in.readInt();
        this.score = in.readInt();
        this.etime = in.readLong();
        this.status_str = in.readString();
        this.status = in.readInt();
        this.task_type = in.readInt();
        this.image = in.readString();
        this.expired = in.readInt();
        this.study_duration = in.readInt();
    }


    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getStudy_duration() {
        return study_duration;
    }

    public void setStudy_duration(int study_duration) {
        this.study_duration = study_duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MissionListEntity> CREATOR = new Parcelable.Creator<MissionListEntity>() {
        @Override
        public MissionListEntity createFromParcel(Parcel source) {
            return new MissionListEntity(source);
        }

        @Override
        public MissionListEntity[] newArray(int size) {
            return new MissionListEntity[size];
        }
    };
}
