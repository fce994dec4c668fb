/*
 * Collects the fields of one check request as a mutable object: patient details, complaint,
 * illness history, examination notes, diagnosis result and two optional image lists. The getters
 * return the stored values unchanged.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Nothing here checks required fields, so patient_sex can still be left null when the object is
 * built.
 */
public class RequestAiCheck {
    private String current_illness;// "咳嗽 1周",
    private String diagnosis_result;// "",

    /**
     * The list setters keep the passed reference, so later edits to the caller's list change what
     * this object holds.
     */
    private List<String> document_image;// "", //类型是list<string>， 可选字段
    private Integer id;// 6,
    private String main_complaint;// "", # 主诉
    private String other_medical_history;// "",
    /**
     * Boxed Integer, so an unset age is null rather than 0.
     */
    private Integer patient_age;// 21,  年龄
    private String patient_examination;// "",

    private Integer patient_id;// 5, // 就诊人id
    private String patient_name;// "测试的好听的名字", // 可选字段
    private String patient_sex;// "男", // 必填字段

    private List<String> tongue_diagnosis_photo; // 类型是list<string>，可选字段

    /**
     * These getters do no null substitution, unlike the item getters in
     * RequestCalculatePrice.ListDTO, so every unset field comes back as null.
     */
    public String getCurrent_illness(){return current_illness;}
    public String getDiagnosis_result(){return diagnosis_result;}
    public List<String> getDocument_image(){return document_image;}
    public Integer getId(){return id;}
    public String getMain_complaint(){return main_complaint;}
    public String getOther_medical_history(){return other_medical_history;}
    public Integer getPatient_age(){return patient_age;}
    public String getPatient_examination(){return patient_examination;}
    public Integer getPatient_id(){return patient_id;}
    public String getPatient_name(){return patient_name;}
    public String getPatient_sex(){return patient_sex;}
    public List<String> getTongue_diagnosis_photo(){return tongue_diagnosis_photo;}

    public void setCurrent_illness(String newVal){current_illness=newVal;}
    public void setDiagnosis_result(String newVal){diagnosis_result=newVal;}
    public void setDocument_image(List<String> newVal){document_image=newVal;}
    public void setId(Integer newVal){id=newVal;}
    public void setMain_complaint(String newVal){main_complaint=newVal;}
    public void setOther_medical_history(String newVal){other_medical_history=newVal;}
    public void setPatient_age(Integer newVal){patient_age=newVal;}
    public void setPatient_examination(String newVal){patient_examination=newVal;}
    public void setPatient_id(Integer newVal){patient_id=newVal;}
    public void setPatient_name(String newVal){patient_name=newVal;}
    public void setPatient_sex(String newVal){patient_sex=newVal;}
    public void setTongue_diagnosis_photo(List<String> newVal){tongue_diagnosis_photo=newVal;}


}
