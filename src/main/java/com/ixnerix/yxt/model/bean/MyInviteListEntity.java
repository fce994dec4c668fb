/*
 * Pairs a received count with a list of entries; each entry is a name, a clinic name and a phone
 * number held as strings.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The users a salesman invited, for one filter and date range, with their number.
 */
public class MyInviteListEntity implements Serializable {
    /**
     * total is received, not counted from list, so it can differ from list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String clinic_name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getClinic_name() {
            return clinic_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
