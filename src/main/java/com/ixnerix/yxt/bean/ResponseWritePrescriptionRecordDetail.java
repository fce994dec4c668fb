/*
 * Holds a response made of an Integer code, a message and a nested record payload, all as plain
 * mutable beans whose private fields are reached only through matching getter and setter pairs.
 * The outer object refers to one DataDTO, which refers to a patient, an order, an inquiry and a
 * config object, plus a list of ListDTO entries; each of these is a static nested class. No method
 * computes, validates or converts anything, and values come back exactly as they were set. The one
 * exception is two null-guarded getters, which hand back an empty payload or an empty list instead
 * of null. Setters may be called in any order, and no field is required.
 */
package com.ixnerix.yxt.bean;

import java.util.Collections;
import java.util.List;

public class ResponseWritePrescriptionRecordDetail {

  /**
   * Boxed, so it stays null until set; unboxing it into an int while it is null throws
   * NullPointerException.
   */
  private Integer code;
  private DataDTO data;
  private String message;

  public Integer getCode() {
    return code;
  }

  /**
   * Never returns null: when no payload was set it builds a fresh empty DataDTO on each call
   * without storing it, so setters called on that returned object are lost and two calls return
   * different instances.
   */
  public DataDTO getData() {
    return data == null ? new DataDTO() : data;
  }

  public String getMessage() {
    return message;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  /**
   * Null is accepted and simply restores the fallback behaviour of getData.
   */
  public void setData(DataDTO data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Payload that groups the flat record fields with four nested objects and an entry list. Only
   * getList guards against null; the nested-object getters return whatever was set, including
   * null.
   */
  public static class DataDTO {

    private Integer id;
    private Integer user_id;
    private Integer inquiry_id;
    private Integer patient_id;
    private String medical_advice;
    private Integer total_dosage;
    private String created_at;
    private PatientDTO patient;
    private OrderDTO order;
    private InquiryDTO inquiry;
    private ConfigDTO config;
    private List<ListDTO> list;

    public Integer getId() {
      return id;
    }

    public Integer getUser_id() {
      return user_id;
    }

    public Integer getInquiry_id() {
      return inquiry_id;
    }

    public Integer getPatient_id() {
      return patient_id;
    }

    public String getMedical_advice() {
      return medical_advice;
    }

    public Integer getTotal_dosage() {
      return total_dosage;
    }

    public String getCreated_at() {
      return created_at;
    }

    /**
     * Unlike getList, this and the other nested-object getters have no fallback, so a caller
     * chaining into them must check for null first.
     */
    public PatientDTO getPatient() {
      return patient;
    }

    public OrderDTO getOrder() {
      return order;
    }

    public InquiryDTO getInquiry() {
      return inquiry;
    }

    public ConfigDTO getConfig() {
      return config;
    }

    /**
     * Returns Collections.emptyList() when unset, which is immutable, so adding to it throws
     * UnsupportedOperationException. Once a list has been set, the stored reference itself is
     * returned, so changes made through it are seen by every later caller.
     */
    public List<ListDTO> getList() {
      return list == null ? Collections.emptyList() : list;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setUser_id(Integer user_id) {
      this.user_id = user_id;
    }

    public void setInquiry_id(Integer inquiry_id) {
      this.inquiry_id = inquiry_id;
    }

    public void setPatient_id(Integer patient_id) {
      this.patient_id = patient_id;
    }

    public void setMedical_advice(String medical_advice) {
      this.medical_advice = medical_advice;
    }

    public void setTotal_dosage(Integer total_dosage) {
      this.total_dosage = total_dosage;
    }

    public void setCreated_at(String created_at) {
      this.created_at = created_at;
    }

    public void setPatient(PatientDTO patient) {
      this.patient = patient;
    }

    public void setOrder(OrderDTO order) {
      this.order = order;
    }

    public void setInquiry(InquiryDTO inquiry) {
      this.inquiry = inquiry;
    }

    public void setConfig(ConfigDTO config) {
      this.config = config;
    }

    /**
     * Keeps the given reference rather than a copy, so the caller and this object share one list.
     */
    public void setList(List<ListDTO> list) {
      this.list = list;
    }

    /**
     * Patient values held as set; nothing links them to the patient_id field of DataDTO or to the
     * patient fields in InquiryDTO.
     */
    public static class PatientDTO {

      private Integer id;
      private String name;
      private String phone;
      /**
       * Integer here, while InquiryDTO keeps patient_sex as a String; no code converts between the
       * two forms.
       */
      private Integer sex;
      private Integer age;
      private String id_card;
      private Integer user_id;

      public Integer getId() {
        return id;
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

      public Integer getAge() {
        return age;
      }

      public String getId_card() {
        return id_card;
      }

      public Integer getUser_id() {
        return user_id;
      }

      public void setId(Integer id) {
        this.id = id;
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

      public void setAge(Integer age) {
        this.age = age;
      }

      public void setId_card(String id_card) {
        this.id_card = id_card;
      }

      public void setUser_id(Integer user_id) {
        this.user_id = user_id;
      }
    }

    /**
     * Order values stored independently of one another; the fee fields are just numbers as set.
     */
    public static class OrderDTO {

      private Integer id;
      private Integer inquiry_id;
      private Integer user_id;
      private Integer medical_id;
      /**
       * Not derived from the other fee fields; no code sums medicine, prep, decoction, express and
       * consultation fees, so a caller that needs them to agree must set them consistently.
       */
      private Integer total_fee;
      private Integer medicine_fee;
      private Integer medicine_prep_fee;
      private Integer decoction_fee;
      private Integer express_fee;
      private Integer consultation_fee;
      private String created_at;
      private String updated_at;
      /**
       * Plain String with no parsing; null means it was never set.
       */
      private String deleted_at;

      public Integer getId() {
        return id;
      }

      public Integer getInquiry_id() {
        return inquiry_id;
      }

      public Integer getUser_id() {
        return user_id;
      }

      public Integer getMedical_id() {
        return medical_id;
      }

      public Integer getTotal_fee() {
        return total_fee;
      }

      public Integer getMedicine_fee() {
        return medicine_fee;
      }

      public Integer getMedicine_prep_fee() {
        return medicine_prep_fee;
      }

      public Integer getDecoction_fee() {
        return decoction_fee;
      }

      public Integer getExpress_fee() {
        return express_fee;
      }

      public Integer getConsultation_fee() {
        return consultation_fee;
      }

      public String getCreated_at() {
        return created_at;
      }

      public String getUpdated_at() {
        return updated_at;
      }

      public String getDeleted_at() {
        return deleted_at;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public void setInquiry_id(Integer inquiry_id) {
        this.inquiry_id = inquiry_id;
      }

      public void setUser_id(Integer user_id) {
        this.user_id = user_id;
      }

      public void setMedical_id(Integer medical_id) {
        this.medical_id = medical_id;
      }

      public void setTotal_fee(Integer total_fee) {
        this.total_fee = total_fee;
      }

      public void setMedicine_fee(Integer medicine_fee) {
        this.medicine_fee = medicine_fee;
      }

      public void setMedicine_prep_fee(Integer medicine_prep_fee) {
        this.medicine_prep_fee = medicine_prep_fee;
      }

      public void setDecoction_fee(Integer decoction_fee) {
        this.decoction_fee = decoction_fee;
      }

      public void setExpress_fee(Integer express_fee) {
        this.express_fee = express_fee;
      }

      public void setConsultation_fee(Integer consultation_fee) {
        this.consultation_fee = consultation_fee;
      }

      public void setCreated_at(String created_at) {
        this.created_at = created_at;
      }

      public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
      }

      public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
      }
    }

    /**
     * Inquiry record that repeats patient_name, patient_age and patient_sex. These copies are
     * separate from PatientDTO, so the two can differ.
     */
    public static class InquiryDTO {

      private Integer id;
      private Integer user_id;
      private Integer patient_id;
      private String patient_name;
      private Integer patient_age;
      private String patient_sex;
      private String main_complaint;
      private String current_illness;
      private String diagnosis_result;
      private String patient_examination;
      private String other_medical_history;
      /**
       * Kept as an unprocessed String; nothing here loads or checks it.
       */
      private String tongue_diagnosis_photo;
      private String created_at;
      private String updated_at;
      private String document_image;

      public Integer getId() {
        return id;
      }

      public Integer getUser_id() {
        return user_id;
      }

      public Integer getPatient_id() {
        return patient_id;
      }

      public String getPatient_name() {
        return patient_name;
      }

      public Integer getPatient_age() {
        return patient_age;
      }

      public String getPatient_sex() {
        return patient_sex;
      }

      public String getMain_complaint() {
        return main_complaint;
      }

      public String getCurrent_illness() {
        return current_illness;
      }

      public String getDiagnosis_result() {
        return diagnosis_result;
      }

      public String getPatient_examination() {
        return patient_examination;
      }

      public String getOther_medical_history() {
        return other_medical_history;
      }

      public String getTongue_diagnosis_photo() {
        return tongue_diagnosis_photo;
      }

      public String getCreated_at() {
        return created_at;
      }

      public String getUpdated_at() {
        return updated_at;
      }

      public String getDocument_image() {
        return document_image;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public void setUser_id(Integer user_id) {
        this.user_id = user_id;
      }

      public void setPatient_id(Integer patient_id) {
        this.patient_id = patient_id;
      }

      public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
      }

      public void setPatient_age(Integer patient_age) {
        this.patient_age = patient_age;
      }

      public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
      }

      public void setMain_complaint(String main_complaint) {
        this.main_complaint = main_complaint;
      }

      public void setCurrent_illness(String current_illness) {
        this.current_illness = current_illness;
      }

      public void setDiagnosis_result(String diagnosis_result) {
        this.diagnosis_result = diagnosis_result;
      }

      public void setPatient_examination(String patient_examination) {
        this.patient_examination = patient_examination;
      }

      public void setOther_medical_history(String other_medical_history) {
        this.other_medical_history = other_medical_history;
      }

      public void setTongue_diagnosis_photo(String tongue_diagnosis_photo) {
        this.tongue_diagnosis_photo = tongue_diagnosis_photo;
      }

      public void setCreated_at(String created_at) {
        this.created_at = created_at;
      }

      public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
      }

      public void setDocument_image(String document_image) {
        this.document_image = document_image;
      }
    }

    /**
     * Config values stored as set; amount, bonus and experience_num take part in no calculation in
     * this class.
     */
    public static class ConfigDTO {

      private Integer id;
      private Integer user_id;
      private String signature;
      private Integer amount;
      private Integer bonus;
      private Integer experience_num;
      private String created_at;
      private String updated_at;
      /**
       * Typed Object, unlike the String deleted_at fields elsewhere, so whatever value is set
       * comes back unchanged and callers must check its runtime type before casting.
       */
      private Object deleted_at;

      public Integer getId() {
        return id;
      }

      public Integer getUser_id() {
        return user_id;
      }

      public String getSignature() {
        return signature;
      }

      public Integer getAmount() {
        return amount;
      }

      public Integer getBonus() {
        return bonus;
      }

      public Integer getExperience_num() {
        return experience_num;
      }

      public String getCreated_at() {
        return created_at;
      }

      public String getUpdated_at() {
        return updated_at;
      }

      public Object getDeleted_at() {
        return deleted_at;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public void setUser_id(Integer user_id) {
        this.user_id = user_id;
      }

      public void setSignature(String signature) {
        this.signature = signature;
      }

      public void setAmount(Integer amount) {
        this.amount = amount;
      }

      public void setBonus(Integer bonus) {
        this.bonus = bonus;
      }

      public void setExperience_num(Integer experience_num) {
        this.experience_num = experience_num;
      }

      public void setCreated_at(String created_at) {
        this.created_at = created_at;
      }

      public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
      }

      public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
      }
    }

    /**
     * One entry of DataDTO's list. Its fields are independent values with no arithmetic among
     * them.
     */
    public static class ListDTO {

      private Integer id;
      private Integer user_id;
      private Integer medical_id;
      private Integer medicine_id;
      private String medicine_name;
      private Integer medicine_weight;
      private Integer unit_price;
      private Integer bonus;
      /**
       * Not computed from unit_price and medicine_weight, and bonus_price is not computed from
       * bonus; both come back exactly as set.
       */
      private Integer total_price;
      private Integer bonus_price;
      private String created_at;
      private String updated_at;
      /**
       * Same names as fields on DataDTO, but nothing keeps them in step, so each entry can carry
       * its own values.
       */
      private String medical_advice;
      private Integer total_dosage;

      /**
       * Delegates to Object.equals, so equality is reference identity: two entries with identical
       * fields are unequal, and List.contains, indexOf and remove match only the very same
       * instance.
       */
      @Override
      public boolean equals(Object obj) {
        return super.equals(obj);
      }

      public Integer getId() {
        return id;
      }

      public Integer getUser_id() {
        return user_id;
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

      public Integer getUnit_price() {
        return unit_price;
      }

      public Integer getBonus() {
        return bonus;
      }

      public Integer getTotal_price() {
        return total_price;
      }

      public Integer getBonus_price() {
        return bonus_price;
      }

      public String getCreated_at() {
        return created_at;
      }

      public String getUpdated_at() {
        return updated_at;
      }

      public String getMedical_advice() {
        return medical_advice;
      }

      public Integer getTotal_dosage() {
        return total_dosage;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public void setUser_id(Integer user_id) {
        this.user_id = user_id;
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

      public void setUnit_price(Integer unit_price) {
        this.unit_price = unit_price;
      }

      public void setBonus(Integer bonus) {
        this.bonus = bonus;
      }

      public void setTotal_price(Integer total_price) {
        this.total_price = total_price;
      }

      public void setBonus_price(Integer bonus_price) {
        this.bonus_price = bonus_price;
      }

      public void setCreated_at(String created_at) {
        this.created_at = created_at;
      }

      public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
      }

      public void setMedical_advice(String medical_advice) {
        this.medical_advice = medical_advice;
      }

      public void setTotal_dosage(Integer total_dosage) {
        this.total_dosage = total_dosage;
      }
    }
  }
}
