package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Body of ai_medical_record: the medicines of one record, as parsed from a JSON array.
 */
public class RequestAiMedicalRecord {
    private List<Object> list;

    public List<Object> getList(){return list;}

    public void setList(List<Object> newVal){list=newVal;}


    /**
     * One medicine of a record: its id, name and weight.
     */
    public static class DataDTO {
        private Integer id;
        private String name;
        private Integer weight;

        public Integer getId(){return id;}
        public String getName(){return name;}
        public Integer getWeight(){return weight;}

        public void setId(Integer newVal){id=newVal;}
        public void setName(String newVal){name=newVal;}
        public void setWeight(Integer newVal){weight=newVal;}
    }
}
