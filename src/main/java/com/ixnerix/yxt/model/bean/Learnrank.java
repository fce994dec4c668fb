/*
 * Groups a list of ranked entries, the current user's own entry and a count. Each is reachable
 * only through getters and is filled by deserialization.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The learning ranking: one page of ranked users, the user's own place and the number of ranked
 * users. Durations are in seconds.
 */
public class Learnrank implements Serializable {
    /**
     * This is null when the list is absent. Entries stay in the order received, since nothing here
     * sorts them.
     */
    private List<RankListBean> rank_list;
    private UserRankBean user_rank;
    /**
     * total and ranking are doubles, so a count of 3 prints as "3.0" through String.valueOf and
     * needs a cast to int to show as a whole number.
     */
    private double total;

    public List<RankListBean> getRank_list() {
        return rank_list;
    }

    public UserRankBean getUser_rank() {
        return user_rank;
    }

    public double getTotal() {
        return total;
    }

    public static class RankListBean implements Serializable {
        private String user_avatar;
        private String user_name;
        private double duration;

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public double getDuration() {
            return duration;
        }
    }

    public static class UserRankBean implements Serializable {
        private String name;
        private String avatar;
        private double ranking;
        private double duration;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getRanking() {
            return ranking;
        }

        public double getDuration() {
            return duration;
        }
    }
}
