/*
 * Wraps a version check response: a code, a message and a DataDTO holding the download URL, two
 * update flags, release notes and a version name. Unlike ResponseCalculatePrice, getData returns
 * null when no data came back, and the DataDTO getters return stored values without defaults.
 */
package com.ixnerix.yxt.bean;

public class ResponseCheckVersion {

    /**
     * code : 200
     * data : {"download_url":"http://static.example/app/update.apk","has_update":0,"is_force_update":0,"release_notes":"","version":"x.y.z"}
     * message : 处理成功
     */

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    /**
     * May return null, so callers must check it before reading any update field.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {
        /**
         * download_url : http://static.example/app/update.apk
         * has_update : 0
         * is_force_update : 0
         * release_notes :
         * version : x.y.z
         */

        private String download_url; //  下载地址
        /**
         * Boxed Integer, and unboxing a missing flag to int throws NullPointerException, so a null
         * check has to come first.
         */
        private Integer has_update; // 是否有跟新 1:是，0:否
        private Integer is_force_update; // 是否是强制更新1:是，0:否
        private String release_notes; // 更新内容
        /**
         * Stored as raw version text, and nothing here compares it with the installed version.
         */
        private String version; // 版本名称

        public String getDownload_url() {
            return download_url;
        }

        public Integer getHas_update() {
            return has_update;
        }

        public Integer getIs_force_update() {
            return is_force_update;
        }

        public String getRelease_notes() {
            return release_notes;
        }

        public String getVersion() {
            return version;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setHas_update(Integer has_update) {
            this.has_update = has_update;
        }

        public void setIs_force_update(Integer is_force_update) {
            this.is_force_update = is_force_update;
        }

        public void setRelease_notes(String release_notes) {
            this.release_notes = release_notes;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
