/*
 * Carries an order request: inquiry and patient ids, medical advice, a total dosage and a list of
 * Dto items. Dto has the same five fields and null handling as RequestCalculatePrice.ListDTO, yet
 * it is a separate type, so items must be copied field by field to move from one request to the
 * other.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

public class RequestCreateMedicalOrder {
    private Integer inquiry_id;
    /**
     * Stored by reference, and getList returns null when the list was never set, not an empty
     * list.
     */
    private List<Dto> list;
    private String medical_advice;
    private Integer patient_id;
    private Integer total_dosage;

    public Integer getInquiry_id(){return inquiry_id;}
    public List<Dto> getList(){return list;}
    public String getMedical_advice(){return medical_advice;}
    public Integer getPatient_id(){return patient_id;}
    public Integer getTotal_dosage(){return total_dosage;}

    public void setInquiry_id(Integer newVal){inquiry_id=newVal;}
    public void setList(List<Dto> newVal){list=newVal;}
    public void setMedical_advice(String newVal){medical_advice=newVal;}
    public void setPatient_id(Integer newVal){patient_id=newVal;}
    public void setTotal_dosage(Integer newVal){total_dosage=newVal;}


    public static class Dto {
        private String effect;
        private Integer id;
        private String name;
        private Integer price;
        private Integer weight;

        public String getEffect(){
            if (effect == null) {
                return "";
            }
            return effect;
        }
        /**
         * A missing id reads as 0, so this getter cannot show the difference between an absent id
         * and a real 0.
         */
        public Integer getId(){
            if (id == null) {
                return 0;
            }
            return id;
        }
        public String getName(){
            if (name == null) {
                return "";
            }
            return name;
        }
        public Integer getPrice(){
            if (price == null) {
                return 0;
            }
            return price;
        }
        public Integer getWeight(){
            if (weight == null) {
                return 0;
            }
            return weight;
        }

        public void setEffect(String newVal){effect=newVal;}
        public void setId(Integer newVal){id=newVal;}
        public void setName(String newVal){name=newVal;}
        public void setPrice(Integer newVal){price=newVal;}
        public void setWeight(Integer newVal){weight=newVal;}

        /**
         * Identity equality, as in ListDTO, so equal fields do not make two items equal.
         */
        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }
    }
}
