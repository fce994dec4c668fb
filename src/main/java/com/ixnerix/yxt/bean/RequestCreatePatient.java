/*
 * A plain holder with a getter and setter for each field and no checks on any value; callers fill
 * it before it is sent.
 */
package com.ixnerix.yxt.bean;

/**
 * Body of create_patient: the new patient's name, age, sex, phone and id card number.
 */
public class RequestCreatePatient {
    /**
     * Age and sex are boxed Integers, so a field that is never set stays null rather than
     * defaulting to 0.
     */
    private Integer age;
    private String id_card;
    private String name;
    private String phone;
    private Integer sex;

    public Integer getAge(){return age;}
    public String getId_card(){return id_card;}
    public String getName(){return name;}
    public String getPhone(){return phone;}
    public Integer getSex(){return sex;}

    public void setAge(Integer newVal){age=newVal;}
    public void setId_card(String newVal){id_card=newVal;}
    public void setName(String newVal){name=newVal;}
    public void setPhone(String newVal){phone=newVal;}
    public void setSex(Integer newVal){sex=newVal;}

}
