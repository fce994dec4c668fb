/*
 * Holds a paged prescription-record response: a code and message wrap a page object, whose list
 * holds records that each combine an inquiry, an order, a patient and a list of medicine lines.
 * The classes only store and return values; none of them sums fees, totals prices or checks that
 * ids in one object match those in another. Null handling differs by level: the outer getData and
 * the page's and record's list getters return empty defaults, while the inquiry, order, patient
 * and config getters return null when unset.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseWritePrescriptionRecord {

    private Integer code;
    private String message;
    /**
     * Null until set; see getData for how reads handle that.
     */
    private DataDTOX data;

    public Integer getCode() {
        return code;
    }

    public DataDTOX getData() {
        // When no page was set this builds a new DataDTOX on each call without storing it, so
        // setters called on the result are lost and two calls never return the same object. That
        // empty page has an empty list and null counters.
        if (data==null)
            return new DataDTOX();
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Page block. The four counters are Integer and can be null, for example on the empty page
     * that getData builds, so check them before unboxing to int.
     */
    public static class DataDTOX {

        private Integer page;
        private Integer page_size;
        private Integer total;
        private Integer total_pages;
        /**
         * Records on this page; nothing here checks their count against page_size.
         */
        private List<DataDTO> data;

        /**
         * Returns an immutable empty list when unset; to change the records, pass a new list to
         * setData.
         */
        public List<DataDTO> getData() {
            if(data==null)
                return Collections.emptyList();
            return data;
        }

        public Integer getPage() {
            return page;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getTotal_pages() {
            return total_pages;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPage_size(Integer page_size) {
            this.page_size = page_size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotal_pages(Integer total_pages) {
            this.total_pages = total_pages;
        }

        /**
         * One prescription record. inquiry_id and patient_id sit beside the nested inquiry and
         * patient objects, but nothing here keeps each pair in step; each field is set and read
         * separately.
         */
        public static class DataDTO {

            /**
             * Typed as Object, so it holds whatever value was assigned, and callers must check its
             * runtime type before casting.
             */
            private Object config;
            private String created_at;
            private Integer id;
            private InquiryDTO inquiry;
            private Integer inquiry_id;
            /**
             * Record-level advice; each ListDTO line has its own medical_advice field, and nothing
             * here copies one into the other.
             */
            private String medical_advice;
            /**
             * Null when unset, so check it before reading order fees.
             */
            private OrderDTO order;
            /**
             * Null when unset; its name is separate from the inquiry's patient_name, and nothing
             * here keeps the two the same.
             */
            private PatientDTO patient;
            private Integer patient_id;
            /**
             * Stored as given; nothing here derives it from the total_dosage values on the lines
             * in list.
             */
            private Integer total_dosage;
            private Integer user_id;
            /**
             * Medicine lines; null until set, but getList reads null as an empty list.
             */
            private List<ListDTO> list;

            /**
             * Object identity only: two records with the same id are not equal, so contains or
             * remove on a list of records needs the very same instance.
             */
            @Override
            public boolean equals(Object obj) {
                return super.equals(obj);
            }

            public Object getConfig() {
                return config;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Integer getId() {
                return id;
            }

            /**
             * Returns null when no inquiry was set; unlike the lists, no empty default is
             * supplied.
             */
            public InquiryDTO getInquiry() {
                return inquiry;
            }

            public Integer getInquiry_id() {
                return inquiry_id;
            }

            public String getMedical_advice() {
                return medical_advice;
            }

            public OrderDTO getOrder() {
                return order;
            }

            public PatientDTO getPatient() {
                return patient;
            }

            public Integer getPatient_id() {
                return patient_id;
            }

            public Integer getTotal_dosage() {
                return total_dosage;
            }

            public Integer getUser_id() {
                return user_id;
            }

            /**
             * Returns Collections.emptyList() when unset, which rejects add and remove; callers
             * that need to edit must install their own list with setList.
             */
            public List<ListDTO> getList() {
                if(list==null)
                    return Collections.emptyList();
                return list;
            }

            public void setConfig(Object config) {
                this.config = config;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setInquiry(InquiryDTO inquiry) {
                this.inquiry = inquiry;
            }

            public void setInquiry_id(Integer inquiry_id) {
                this.inquiry_id = inquiry_id;
            }

            public void setMedical_advice(String medical_advice) {
                this.medical_advice = medical_advice;
            }

            public void setOrder(OrderDTO order) {
                this.order = order;
            }

            public void setPatient(PatientDTO patient) {
                this.patient = patient;
            }

            public void setPatient_id(Integer patient_id) {
                this.patient_id = patient_id;
            }

            public void setTotal_dosage(Integer total_dosage) {
                this.total_dosage = total_dosage;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            /**
             * Inquiry details for the record, held as plain strings and boxed integers that read
             * as null until set.
             */
            public static class InquiryDTO {

                private String created_at;
                private String current_illness;
                private String diagnosis_result;
                /**
                 * document_image and tongue_diagnosis_photo are strings stored as given; nothing
                 * here loads or checks them.
                 */
                private String document_image;
                private Integer id;
                private String main_complaint;
                private String other_medical_history;
                /**
                 * Boxed, so an unset age reads as null; patient_sex here is a String, while
                 * PatientDTO keeps sex as an Integer, so the two values are not directly
                 * comparable.
                 */
                private Integer patient_age;
                private String patient_examination;
                private Integer patient_id;
                private String patient_name;
                private String patient_sex;
                private String tongue_diagnosis_photo;
                /**
                 * Timestamps here and in the other nested classes are kept as strings, so any time
                 * comparison needs parsing first.
                 */
                private String updated_at;
                private Integer user_id;

                public String getCreated_at() {
                    return created_at;
                }

                public String getCurrent_illness() {
                    return current_illness;
                }

                public String getDiagnosis_result() {
                    return diagnosis_result;
                }

                public String getDocument_image() {
                    return document_image;
                }

                public Integer getId() {
                    return id;
                }

                public String getMain_complaint() {
                    return main_complaint;
                }

                public String getOther_medical_history() {
                    return other_medical_history;
                }

                public Integer getPatient_age() {
                    return patient_age;
                }

                public String getPatient_examination() {
                    return patient_examination;
                }

                public Integer getPatient_id() {
                    return patient_id;
                }

                public String getPatient_name() {
                    return patient_name;
                }

                public String getPatient_sex() {
                    return patient_sex;
                }

                public String getTongue_diagnosis_photo() {
                    return tongue_diagnosis_photo;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Integer getUser_id() {
                    return user_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setCurrent_illness(String current_illness) {
                    this.current_illness = current_illness;
                }

                public void setDiagnosis_result(String diagnosis_result) {
                    this.diagnosis_result = diagnosis_result;
                }

                public void setDocument_image(String document_image) {
                    this.document_image = document_image;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setMain_complaint(String main_complaint) {
                    this.main_complaint = main_complaint;
                }

                public void setOther_medical_history(String other_medical_history) {
                    this.other_medical_history = other_medical_history;
                }

                public void setPatient_age(Integer patient_age) {
                    this.patient_age = patient_age;
                }

                public void setPatient_examination(String patient_examination) {
                    this.patient_examination = patient_examination;
                }

                public void setPatient_id(Integer patient_id) {
                    this.patient_id = patient_id;
                }

                public void setPatient_name(String patient_name) {
                    this.patient_name = patient_name;
                }

                public void setPatient_sex(String patient_sex) {
                    this.patient_sex = patient_sex;
                }

                public void setTongue_diagnosis_photo(String tongue_diagnosis_photo) {
                    this.tongue_diagnosis_photo = tongue_diagnosis_photo;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setUser_id(Integer user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * Order attached to the record. Each fee is a separate Integer with no unit
             * conversion; total_fee is stored as given and not computed from the other fees, so
             * whether it matches them depends on whatever value was set.
             */
            public static class OrderDTO {

                private Integer consultation_fee;
                private String created_at;
                private Integer decoction_fee;
                /**
                 * Kept as a raw string; null only means it was never set, and no getter here
                 * treats it as a flag.
                 */
                private String deleted_at;
                private Integer express_fee;
                private Integer id;
                /**
                 * inquiry_id and medical_id are plain Integers; nothing here checks them against
                 * the enclosing record's ids.
                 */
                private Integer inquiry_id;
                private Integer medical_id;
                private Integer medicine_fee;
                private Integer medicine_prep_fee;
                private Integer total_fee;
                private String updated_at;
                private Integer user_id;

                public Integer getConsultation_fee() {
                    return consultation_fee;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public Integer getDecoction_fee() {
                    return decoction_fee;
                }

                public String getDeleted_at() {
                    return deleted_at;
                }

                public Integer getExpress_fee() {
                    return express_fee;
                }

                public Integer getId() {
                    return id;
                }

                public Integer getInquiry_id() {
                    return inquiry_id;
                }

                public Integer getMedical_id() {
                    return medical_id;
                }

                public Integer getMedicine_fee() {
                    return medicine_fee;
                }

                public Integer getMedicine_prep_fee() {
                    return medicine_prep_fee;
                }

                public Integer getTotal_fee() {
                    return total_fee;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Integer getUser_id() {
                    return user_id;
                }

                public void setConsultation_fee(Integer consultation_fee) {
                    this.consultation_fee = consultation_fee;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setDecoction_fee(Integer decoction_fee) {
                    this.decoction_fee = decoction_fee;
                }

                public void setDeleted_at(String deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public void setExpress_fee(Integer express_fee) {
                    this.express_fee = express_fee;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setInquiry_id(Integer inquiry_id) {
                    this.inquiry_id = inquiry_id;
                }

                public void setMedical_id(Integer medical_id) {
                    this.medical_id = medical_id;
                }

                public void setMedicine_fee(Integer medicine_fee) {
                    this.medicine_fee = medicine_fee;
                }

                public void setMedicine_prep_fee(Integer medicine_prep_fee) {
                    this.medicine_prep_fee = medicine_prep_fee;
                }

                public void setTotal_fee(Integer total_fee) {
                    this.total_fee = total_fee;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setUser_id(Integer user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * Patient data as a flat set of boxed fields; unset values read as null.
             */
            public static class PatientDTO {

                private Integer age;
                private Integer id;
                /**
                 * Plain string with no format check.
                 */
                private String id_card;
                private String name;
                private String phone;
                private Integer sex;
                private Integer user_id;

                public Integer getAge() {
                    return age;
                }

                public Integer getId() {
                    return id;
                }

                public String getId_card() {
                    return id_card;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public Integer getSex() {
                    return sex;
                }

                public Integer getUser_id() {
                    return user_id;
                }

                public void setAge(Integer age) {
                    this.age = age;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setId_card(String id_card) {
                    this.id_card = id_card;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setSex(Integer sex) {
                    this.sex = sex;
                }

                public void setUser_id(Integer user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * One medicine line within a record, with its own ids, prices, weight and dosage.
             */
            public static class ListDTO {

                /**
                 * bonus and bonus_price are separate Integers; nothing here relates one to the
                 * other.
                 */
                private Integer bonus;
                private Integer bonus_price;
                private String created_at;
                /**
                 * medical_id and medicine_id are separate Integers, and no link to the record's id
                 * is enforced here.
                 */
                private Integer id;
                private String medical_advice;
                private Integer medical_id;
                private Integer medicine_id;
                private String medicine_name;
                /**
                 * An Integer, so it cannot hold a fractional weight; any fraction must be rounded
                 * before it is set.
                 */
                private Integer medicine_weight;
                private Integer total_dosage;
                /**
                 * Stored as given; nothing here multiplies unit_price by medicine_weight or
                 * total_dosage, so total_price is whatever value was set.
                 */
                private Integer total_price;
                private Integer unit_price;
                private String updated_at;
                private Integer user_id;

                /**
                 * Identity equality again, so two lines with the same medicine_id stay distinct in
                 * lists and sets.
                 */
                @Override
                public boolean equals(Object obj) {
                    return super.equals(obj);
                }

                public Integer getBonus() {
                    return bonus;
                }

                public Integer getBonus_price() {
                    return bonus_price;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public Integer getId() {
                    return id;
                }

                public String getMedical_advice() {
                    return medical_advice;
                }

                public Integer getMedical_id() {
                    return medical_id;
                }

                public Integer getMedicine_id() {
                    return medicine_id;
                }

                public String getMedicine_name() {
                    return medicine_name;
                }

                public Integer getMedicine_weight() {
                    return medicine_weight;
                }

                public Integer getTotal_dosage() {
                    return total_dosage;
                }

                public Integer getTotal_price() {
                    return total_price;
                }

                public Integer getUnit_price() {
                    return unit_price;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Integer getUser_id() {
                    return user_id;
                }

                public void setBonus(Integer bonus) {
                    this.bonus = bonus;
                }

                public void setBonus_price(Integer bonus_price) {
                    this.bonus_price = bonus_price;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setMedical_advice(String medical_advice) {
                    this.medical_advice = medical_advice;
                }

                public void setMedical_id(Integer medical_id) {
                    this.medical_id = medical_id;
                }

                public void setMedicine_id(Integer medicine_id) {
                    this.medicine_id = medicine_id;
                }

                public void setMedicine_name(String medicine_name) {
                    this.medicine_name = medicine_name;
                }

                public void setMedicine_weight(Integer medicine_weight) {
                    this.medicine_weight = medicine_weight;
                }

                public void setTotal_dosage(Integer total_dosage) {
                    this.total_dosage = total_dosage;
                }

                public void setTotal_price(Integer total_price) {
                    this.total_price = total_price;
                }

                public void setUnit_price(Integer unit_price) {
                    this.unit_price = unit_price;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setUser_id(Integer user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
