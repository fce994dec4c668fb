/*
 * Holds one course record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the thirty fields in a set order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two sequences must stay aligned field for
 * field and type for type. The remaining members are plain getters and setters, plus a no-argument
 * constructor that leaves ints at 0 and strings null.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseBean implements Parcelable {
    /**
     * Parcel values carry no field names, so the nth read here takes the nth value written by
     * writeToParcel. Reading one value out of place would shift every later field into the wrong
     * slot. Being protected, this constructor is reached from CREATOR, subclasses or the package
     * rather than by outside callers.
     */
    protected CourseBean(Parcel in) {
        addtime = in.readInt();
        category_id = in.readInt();
        contentid = in.readInt();
        // category_name is the first String, read right after three ints, exactly as writeToParcel
        // writes it. The parcel order equals the declaration order further down, which lets the
        // three lists be checked against each other by eye.
        category_name = in.readString();
        desc = in.readString();
        favorite = in.readInt();
        finished = in.readInt();
        gov_id = in.readInt();
        limit_repeat = in.readInt();
        limit_time = in.readInt();
        material_id = in.readInt();
        material_type = in.readString();
        model = in.readString();
        need_testing = in.readInt();
        // progress is read with readString because it is declared as a String, unlike the int
        // counters around it. Changing its type on only one side would misalign every field after
        // it.
        progress = in.readString();
        score = in.readInt();
        score_pass = in.readInt();
        status = in.readInt();
        study_score = in.readInt();
        study_score_type = in.readString();
        subject_num = in.readInt();
        subject_time = in.readInt();
        subject_type = in.readString();
        tag = in.readString();
        thumb = in.readString();
        title = in.readString();
        type = in.readString();
        uptime = in.readInt();
        share = in.readInt();
        // feedback_version is the last value on both sides. A new field appended after it needs a
        // matching line at the end of writeToParcel.
        feedback_version = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding a CourseBean
     * from a Parcel, so its name and modifiers must stay. createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays when arrays of CourseBean are
     * unparcelled.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel in) {
            return new CourseBean(in);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getContentid() {
        return contentid;
    }

    public void setContentid(int contentid) {
        this.contentid = contentid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getGov_id() {
        return gov_id;
    }

    public void setGov_id(int gov_id) {
        this.gov_id = gov_id;
    }

    public int getLimit_repeat() {
        return limit_repeat;
    }

    public void setLimit_repeat(int limit_repeat) {
        this.limit_repeat = limit_repeat;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getNeed_testing() {
        return need_testing;
    }

    public void setNeed_testing(int need_testing) {
        this.need_testing = need_testing;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore_pass() {
        return score_pass;
    }

    public void setScore_pass(int score_pass) {
        this.score_pass = score_pass;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStudy_score() {
        return study_score;
    }

    public void setStudy_score(int study_score) {
        this.study_score = study_score;
    }

    public String getStudy_score_type() {
        return study_score_type;
    }

    public void setStudy_score_type(String study_score_type) {
        this.study_score_type = study_score_type;
    }

    public int getSubject_num() {
        return subject_num;
    }

    public void setSubject_num(int subject_num) {
        this.subject_num = subject_num;
    }

    public int getSubject_time() {
        return subject_time;
    }

    public void setSubject_time(int subject_time) {
        this.subject_time = subject_time;
    }

    public String getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(String subject_type) {
        this.subject_type = subject_type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUptime() {
        return uptime;
    }

    public void setUptime(int uptime) {
        this.uptime = uptime;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Declarations sit after the accessors; their order matches the parcel order used by both the
     * constructor and writeToParcel.
     */
    private int addtime;
    private int category_id;
    private int contentid;
    private String category_name;
    private String desc;
    private int favorite;
    private int finished;
    private int gov_id;
    private int limit_repeat;
    private int limit_time;
    private int material_id;
    private String material_type;
    private String model;
    private int need_testing;
    /**
     * progress is a String while score, status and the other counters are ints, so it can be null
     * and is never parsed as a number in this class.
     */
    private String progress;
    private int score;
    private int score_pass;
    private int status;
    private int study_score;
    private String study_score_type;
    private int subject_num;
    private int subject_time;
    private String subject_type;
    private String tag;
    private String thumb;
    private String title;
    private String type;
    private int uptime;
    private int share;
    private int feedback_version;



    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted. Each field is written with writeInt or writeString according to
        // its declared type, in the order the constructor reads them.
        dest.writeInt(addtime);
        dest.writeInt(category_id);
        dest.writeInt(contentid);
        // Parcel.writeString accepts null and readString returns it, so a null category_name, desc
        // or title survives a round trip as null.
        dest.writeString(category_name);
        dest.writeString(desc);
        dest.writeInt(favorite);
        dest.writeInt(finished);
        dest.writeInt(gov_id);
        dest.writeInt(limit_repeat);
        dest.writeInt(limit_time);
        dest.writeInt(material_id);
        dest.writeString(material_type);
        dest.writeString(model);
        dest.writeInt(need_testing);
        dest.writeString(progress);
        dest.writeInt(score);
        dest.writeInt(score_pass);
        dest.writeInt(status);
        dest.writeInt(study_score);
        dest.writeString(study_score_type);
        dest.writeInt(subject_num);
        dest.writeInt(subject_time);
        dest.writeString(subject_type);
        dest.writeString(tag);
        dest.writeString(thumb);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(uptime);
        dest.writeInt(share);
        dest.writeInt(feedback_version);
    }
    /**
     * Leaves every int at 0 and every String at null; used when an instance is filled through
     * setters rather than from a Parcel.
     */
    public CourseBean() {
    }

    /**
     * These accessors sit apart from the rest, but feedback_version is parcelled like every other
     * field, as the final int.
     */
    public int getFeedback_version() {
        return feedback_version;
    }

    public void setFeedback_version(int feedback_version) {
        this.feedback_version = feedback_version;
    }
}
