/*
 * Holds version data only as Strings, so String.compareTo orders "10" before "9" for version_id
 * and force_version_id unless they are parsed to numbers first.
 */
package com.ixnerix.yxt.model.bean;

import java.io.Serializable;

public class VersionEntity implements Serializable {
    private String version;
    private String version_id;
    private String force_version_id;
    private String desc;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getVersion_id() {
        return version_id;
    }

    public String getForce_version_id() {
        return force_version_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
