/*
 * Carries one exam question with its options between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: two ints,
 * five strings, then the typed option list. OptionsBean follows the same pattern for its id and
 * desc. Any new field must be written and read at the same position in both methods, or every
 * later field is read from the wrong place.
 */
package com.ixnerix.yxt.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExamQuestionEntity implements Parcelable {
    private int id;
    private int type;
    private String desc;
    private String image;
    private String explain;
    private String correct_answer;
    private String user_answer;
    private List<OptionsBean> options;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getExplain() {
        return explain;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public ExamQuestionEntity() {
    }

    protected ExamQuestionEntity(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.desc = in.readString();
        this.image = in.readString();
        this.explain = in.readString();
        this.correct_answer = in.readString();
        this.user_answer = in.readString();
        // Rebuilds each option through OptionsBean.CREATOR; a list written as null by
        // writeTypedList comes back as null.
        this.options = in.createTypedArrayList(OptionsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.desc);
        dest.writeString(this.image);
        dest.writeString(this.explain);
        dest.writeString(this.correct_answer);
        dest.writeString(this.user_answer);
        // Writes a count followed by each option's own writeToParcel output; this must stay last
        // to match the constructor.
        dest.writeTypedList(this.options);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The framework finds this field by its name and uses it to rebuild the object from a Parcel,
     * so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<ExamQuestionEntity> CREATOR = new Parcelable.Creator<ExamQuestionEntity>() {
        @Override
        public ExamQuestionEntity createFromParcel(Parcel source) {
            return new ExamQuestionEntity(source);
        }

        @Override
        public ExamQuestionEntity[] newArray(int size) {
            return new ExamQuestionEntity[size];
        }
    };

    public static class OptionsBean implements Parcelable {
        private int id;
        private String desc;

        public int getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public OptionsBean(int id, String desc) {
            this.id = id;
            this.desc = desc;
        }

        public OptionsBean() {
        }

        protected OptionsBean(Parcel in) {
            this.id = in.readInt();
            this.desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as OptionsBean's Parcel constructor: id first, then desc.
            dest.writeInt(this.id);
            dest.writeString(this.desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<OptionsBean> CREATOR = new Parcelable.Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel source) {
                return new OptionsBean(source);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };
    }
}
