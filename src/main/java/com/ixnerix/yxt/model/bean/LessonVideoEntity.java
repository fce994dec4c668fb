/*
 * Gathers what one lesson playback needs: course details, the video source, the expert, an audit
 * record, sharing data, an id and two service strings, plus an optional related-lesson list. Only
 * the related list and the course's favorite value have setters, so they are the only values that
 * can change after deserialization. Every nested type is Serializable so the whole graph survives
 * Java serialization. ExpertsEntity can also be passed on its own as an Android Parcelable.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LessonVideoEntity implements Serializable {
    private CourseBean course;
    private VideoBean video;
    private ExpertsEntity experts;
    private AuditlogBean auditlog;
    private ShareBean share;
    private int implant_id;
    private String industryCustomerName;
    private String industryCustomerService;
    /**
     * Its setter can assign it after construction; until then it holds whatever deserialization
     * put there, or null.
     */
    private LessonVideoListEntity lessonVideoListEntity;

    public CourseBean getCourse() {
        return course;
    }

    public VideoBean getVideo() {
        return video;
    }

    public ExpertsEntity getExperts() {
        return experts;
    }

    public AuditlogBean getAuditlog() {
        return auditlog;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getImplant_id() {
        return implant_id;
    }

    public String getIndustryCustomerName() {
        return industryCustomerName;
    }

    public String getIndustryCustomerService() {
        return industryCustomerService;
    }

    public LessonVideoListEntity getLessonVideoListEntity() {
        return lessonVideoListEntity;
    }

    public void setLessonVideoListEntity(LessonVideoListEntity lessonVideoListEntity) {
        this.lessonVideoListEntity = lessonVideoListEntity;
    }

    public static class CourseBean implements Serializable {
        private int contentid;
        private int category_id;
        private String title;
        private String desc;
        private int favorite;
        private int finished;
        private int need_testing;
        private int share;
        private int feedback_version;

        public int getContentid() {
            return contentid;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getFavorite() {
            return favorite;
        }

        /**
         * This only assigns the field; nothing else is notified or saved.
         */
        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        public int getFinished() {
            return finished;
        }

        public int getNeed_testing() {
            return need_testing;
        }

        public int getShare() {
            return share;
        }

        public int getFeedback_version() {
            return feedback_version;
        }
    }

    public static class VideoBean implements Serializable {
        private String url;
        private String cover;
        private int current;
        /**
         * current and playtime are ints whose unit this class does not fix, and both default to 0
         * when absent.
         */
        private int playtime;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public int getCurrent() {
            return current;
        }

        public int getPlaytime() {
            return playtime;
        }
    }

    /**
     * It implements both Serializable and Parcelable, so it can go into a Bundle or Intent either
     * way. Its Parcel form carries the five strings below.
     */
    public static class ExpertsEntity implements Parcelable, Serializable {
        private String name;
        private String thumb;
        private String hospital;
        private String department;
        private String professor;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getProfessor() {
            return professor;
        }

        public ExpertsEntity() {
        }

        /**
         * Reads the five strings in exactly the order writeToParcel writes them. Parcel data is
         * positional, so reordering either side shifts every value into the wrong field.
         */
        protected ExpertsEntity(Parcel in) {
            this.name = in.readString();
            this.thumb = in.readString();
            this.hospital = in.readString();
            this.department = in.readString();
            this.professor = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.thumb);
            dest.writeString(this.hospital);
            dest.writeString(this.department);
            dest.writeString(this.professor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this through the public static field named CREATOR when unparceling, so
         * its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<ExpertsEntity> CREATOR = new Parcelable.Creator<ExpertsEntity>() {
            @Override
            public ExpertsEntity createFromParcel(Parcel source) {
                return new ExpertsEntity(source);
            }

            @Override
            public ExpertsEntity[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new ExpertsEntity[size];
            }
        };
    }

    public static class AuditlogBean implements Serializable {
        private String gov_name;
        private String user_name;

        public String getGov_name() {
            return gov_name;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
