/*
 * Implements Android's Parcelable for a live session bean and an expert bean, so the pair can be
 * written into and rebuilt from a Parcel. LiveEntity writes its two nested beans with
 * writeParcelable and reads them back with readParcelable, which makes each nested CREATOR and
 * protected Parcel constructor part of one round trip. Each bean's writeToParcel and Parcel
 * constructor share an implicit layout with no field tags: values are written and read in one
 * fixed order. Any field that is added, removed or reordered must be changed in both methods
 * together.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEntity implements Parcelable {
    /**
     * Parceled as a nested Parcelable; a null value here is written as null by writeParcelable and
     * comes back as null from readParcelable.
     */
    private ExpertsBean experts;
    private LiveBean live;

    public ExpertsBean getExperts() {
        return experts;
    }

    public void setExperts(ExpertsBean experts) {
        this.experts = experts;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Seven String fields, all parceled with writeString and readString; because every field has
     * the same type, a mismatch between write and read order raises no error but silently swaps
     * values, e.g. hospital ending up in name.
     */
    public static class ExpertsBean implements Parcelable {
        private String department;
        private String hospital;
        private String name;
        private String professor;
        /**
         * goodat is parceled fifth, between professor and thumb, even though its accessors sit
         * after CREATOR.
         */
        private String goodat;
        private String thumb;
        private String honor;

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfessor() {
            return professor;
        }

        public void setProfessor(String professor) {
            this.professor = professor;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in declaration order, the layout the Parcel constructor below relies on.
            dest.writeString(this.department);
            dest.writeString(this.hospital);
            dest.writeString(this.name);
            dest.writeString(this.professor);
            dest.writeString(this.goodat);
            dest.writeString(this.thumb);
            dest.writeString(this.honor);
        }

        public ExpertsBean() {
        }

        /**
         * Called by CREATOR.createFromParcel; reads the seven strings back in exactly the order
         * writeToParcel wrote them.
         */
        protected ExpertsBean(Parcel in) {
            this.department = in.readString();
            this.hospital = in.readString();
            this.name = in.readString();
            this.professor = in.readString();
            this.goodat = in.readString();
            this.thumb = in.readString();
            this.honor = in.readString();
        }

        /**
         * The framework looks up the creator through the public static field named CREATOR, so the
         * name and modifiers must stay as they are; newArray returns an array of the given size
         * filled with nulls.
         */
        public static final Parcelable.Creator<ExpertsBean> CREATOR = new Parcelable.Creator<ExpertsBean>() {
            @Override
            public ExpertsBean createFromParcel(Parcel source) {
                return new ExpertsBean(source);
            }

            @Override
            public ExpertsBean[] newArray(int size) {
                return new ExpertsBean[size];
            }
        };

        public String getGoodat() {
            return goodat;
        }

        public void setGoodat(String goodat) {
            this.goodat = goodat;
        }
    }

    /**
     * Eighteen fields of mixed int, long and String types; the parcel layout uses a different
     * order from these declarations.
     */
    public static class LiveBean implements Parcelable {
        private String description;
        /**
         * start_time and end_time are longs, parceled with writeLong and readLong; this class
         * enforces no unit and no ordering between them.
         */
        private long end_time;
        private int live_id;
        private int live_type;
        private String live_url;
        private int pay_status;
        private int product_id;
        private long start_time;
        private String title;
        private int users_total;
        private String cover_image;
        private int play_status;
        private int after_type;
        private String after_url;
        private String apple_product_id;
        private int befer_type;
        private String befer_url;
        private int free;

        public int getAfter_type() {
            return after_type;
        }

        public void setAfter_type(int after_type) {
            this.after_type = after_type;
        }

        public String getAfter_url() {
            return after_url;
        }

        public void setAfter_url(String after_url) {
            this.after_url = after_url;
        }

        public String getApple_product_id() {
            return apple_product_id;
        }

        public void setApple_product_id(String apple_product_id) {
            this.apple_product_id = apple_product_id;
        }

        public int getBefer_type() {
            return befer_type;
        }

        public void setBefer_type(int befer_type) {
            this.befer_type = befer_type;
        }

        public String getBefer_url() {
            return befer_url;
        }

        public void setBefer_url(String befer_url) {
            this.befer_url = befer_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public int getLive_type() {
            return live_type;
        }

        public void setLive_type(int live_type) {
            this.live_type = live_type;
        }

        public String getLive_url() {
            return live_url;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public int getPay_status() {
            return pay_status;
        }

        /**
         * The parameter named proviewable is stored in pay_status, which is parceled as an int.
         */
        public void setPay_status(int proviewable) {
            this.pay_status = proviewable;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUsers_total() {
            return users_total;
        }

        public void setUsers_total(int users_total) {
            this.users_total = users_total;
        }


        public int getPlay_status() {
            return play_status;
        }

        public void setPlay_status(int play_status) {
            this.play_status = play_status;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public int getFree() {
            return free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is after_type through users_total sorted by field name, then cover_image,
            // play_status and free appended. Ints, longs and strings occupy different amounts of
            // space, so one misplaced or mistyped read in the constructor shifts every later read
            // and corrupts all remaining fields, not just one.
            dest.writeInt(this.after_type);
            dest.writeString(this.after_url);
            dest.writeString(this.apple_product_id);
            dest.writeInt(this.befer_type);
            dest.writeString(this.befer_url);
            dest.writeString(this.description);
            dest.writeLong(this.end_time);
            dest.writeInt(this.live_id);
            dest.writeInt(this.live_type);
            dest.writeString(this.live_url);
            dest.writeInt(this.pay_status);
            dest.writeInt(this.product_id);
            dest.writeLong(this.start_time);
            dest.writeString(this.title);
            dest.writeInt(this.users_total);
            dest.writeString(this.cover_image);
            dest.writeInt(this.play_status);
            dest.writeInt(this.free);
        }

        public LiveBean() {
        }

        /**
         * Mirrors writeToParcel with one read per write, same type and same position; a new field
         * has to be appended at the same place in both methods.
         */
        protected LiveBean(Parcel in) {
            this.after_type = in.readInt();
            this.after_url = in.readString();
            this.apple_product_id = in.readString();
            this.befer_type = in.readInt();
            this.befer_url = in.readString();
            this.description = in.readString();
            this.end_time = in.readLong();
            this.live_id = in.readInt();
            this.live_type = in.readInt();
            this.live_url = in.readString();
            this.pay_status = in.readInt();
            this.product_id = in.readInt();
            this.start_time = in.readLong();
            this.title = in.readString();
            this.users_total = in.readInt();
            this.cover_image = in.readString();
            this.play_status = in.readInt();
            this.free = in.readInt();
        }

        /**
         * Reached when LiveEntity's Parcel constructor calls readParcelable for the live field.
         */
        public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
            @Override
            public LiveBean createFromParcel(Parcel source) {
                return new LiveBean(source);
            }

            @Override
            public LiveBean[] newArray(int size) {
                return new LiveBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each bean's class name followed by that bean's own writeToParcel
        // output, experts first and then live.
        dest.writeParcelable(this.experts, flags);
        dest.writeParcelable(this.live, flags);
    }

    public LiveEntity() {
    }

    protected LiveEntity(Parcel in) {
        // Reads experts before live to match the write order; each bean's class loader lets the
        // Parcel resolve the class name it stored.
        this.experts = in.readParcelable(ExpertsBean.class.getClassLoader());
        this.live = in.readParcelable(LiveBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveEntity> CREATOR = new Parcelable.Creator<LiveEntity>() {
        @Override
        public LiveEntity createFromParcel(Parcel source) {
            return new LiveEntity(source);
        }

        @Override
        public LiveEntity[] newArray(int size) {
            return new LiveEntity[size];
        }
    };
}
