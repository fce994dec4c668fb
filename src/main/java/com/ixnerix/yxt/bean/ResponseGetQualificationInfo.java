/*
 * Holds a response with a code, a message and one profile DataDTO, which nests IdCardImageDTO with
 * front and back strings and LicenceImageDTO with a code and a location string. Inside DataDTO and
 * both image types, every getter returns a fallback for null: 0 for numbers, an empty string for
 * text, and a new empty object for the two image holders. Chains like
 * getId_card_image().getId_card_front() therefore do not throw once DataDTO exists. The outer
 * getData has no such fallback.
 */
package com.ixnerix.yxt.bean;

public class ResponseGetQualificationInfo {

    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        // Returns null when no data was set, unlike the matching getter in most other response
        // beans here, so getData().getAvatar() throws NullPointerException in that case. Check the
        // result for null first.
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
         * A numeric code whose meaning is not defined here; getAcademic_title reads null as 0.
         */
        private Integer academic_title;
        private String avatar;
        private Integer id;
        private String id_card;
        private IdCardImageDTO id_card_image;
        private String institution_name;
        private LicenceImageDTO licence_image;
        private Integer user_id;
        private String user_name;

        public Integer getAcademic_title() {
            if (academic_title == null) return 0;
            return academic_title;
        }

        public String getAvatar() {
            if (avatar == null) return "";
            return avatar;
        }

        public Integer getId() {
            if (id == null) return 0;
            return id;
        }

        public String getId_card() {
            if (id_card == null) return "";
            return id_card;
        }

        public IdCardImageDTO getId_card_image() {
            // When unset, a fresh empty IdCardImageDTO is built on each call. It is not stored, so
            // writing to it does not attach images to this record; use setId_card_image instead.
            if (id_card_image == null) return new IdCardImageDTO();
            return id_card_image;
        }

        public String getInstitution_name() {
            if (institution_name == null) return "";
            return institution_name;
        }

        public LicenceImageDTO getLicence_image() {
            // Same as the id card image: the empty LicenceImageDTO is rebuilt per call and
            // discarded, so both its strings read as empty.
            if (licence_image == null) return new LicenceImageDTO();
            return licence_image;
        }

        public Integer getUser_id() {
            if (user_id == null) return 0;
            return user_id;
        }

        public String getUser_name() {
            if (user_name == null) return "";
            return user_name;
        }

        public void setAcademic_title(Integer academic_title) {
            this.academic_title = academic_title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setId_card_image(IdCardImageDTO id_card_image) {
            this.id_card_image = id_card_image;
        }

        public void setInstitution_name(String institution_name) {
            this.institution_name = institution_name;
        }

        public void setLicence_image(LicenceImageDTO licence_image) {
            this.licence_image = licence_image;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Two image strings for the id card; both getters map null to an empty string.
         */
        public static class IdCardImageDTO {

            private String id_card_back;
            private String id_card_front;

            public String getId_card_back() {
                if (id_card_back == null) return "";
                return id_card_back;
            }

            public String getId_card_front() {
                if (id_card_front == null) return "";
                return id_card_front;
            }

            public void setId_card_back(String id_card_back) {
                this.id_card_back = id_card_back;
            }

            public void setId_card_front(String id_card_front) {
                this.id_card_front = id_card_front;
            }
        }

        /**
         * Licence code and location strings, each read as an empty string when null.
         */
        public static class LicenceImageDTO {

            private String licence_code;
            private String licence_location;

            public String getLicence_code() {
                if (licence_code == null) return "";
                return licence_code;
            }

            public String getLicence_location() {
                if (licence_location == null) return "";
                return licence_location;
            }

            public void setLicence_code(String licence_code) {
                this.licence_code = licence_code;
            }

            public void setLicence_location(String licence_location) {
                this.licence_location = licence_location;
            }
        }
    }
}
