/*
 * Collects certification details: name, id card number and photo file names, avatar, institution,
 * licence code and location, and academic title. Every field is set and read unchanged with no
 * validation, so any value left unset stays null.
 */
package com.ixnerix.yxt.bean;

public class RequestSubmitCertification {
    /**
     * Nothing here limits the value to the listed codes, so any integer, or null, passes through
     * unchanged.
     */
    private Integer academic_title;// 1, # 1医生2中医3主任医生
    private String avatar;// "1234.png",
    /**
     * The id card number and the licence code are held as strings, which keeps any leading zeros
     * or letters they contain.
     */
    private String id_card;// "123456789",
    private String id_card_back;// "1234.png",
    private String id_card_front;// "1234.png",
    private String institution_name;// "医院名字",
    private String licence_code;// "12345678",
    private String licence_location;// "203.0.113.1",
    private String name;// "乱码"

    public Integer getAcademic_title(){return academic_title;}
    public String getAvatar(){return avatar;}
    public String getId_card(){return id_card;}
    public String getId_card_back(){return id_card_back;}
    public String getId_card_front(){return id_card_front;}
    public String getInstitution_name(){return institution_name;}
    public String getLicence_code(){return licence_code;}
    public String getLicence_location(){return licence_location;}
    public String getName(){return name;}

    public void setAcademic_title(Integer newVal){academic_title=newVal;}
    public void setAvatar(String newVal){avatar=newVal;}
    public void setId_card(String newVal){id_card=newVal;}
    public void setId_card_back(String newVal){id_card_back=newVal;}
    public void setId_card_front(String newVal){id_card_front=newVal;}
    public void setInstitution_name(String newVal){institution_name=newVal;}
    public void setLicence_code(String newVal){licence_code=newVal;}
    public void setLicence_location(String newVal){licence_location=newVal;}
    public void setName(String newVal){name=newVal;}

}
