package com.ixnerix.yxt.bean;

import java.util.List;

/**
 * Reply of ai_medical_record: a status code, a message and the medicines of the record.
 */
public class ResponseAiMedicalRecord {
    private Integer code;
    private DataDTO data;
    private String message;

    public Integer getCode(){return code;}
    public DataDTO getData(){return data;}
    public String getMessage(){return message;}

    public void setCode(Integer newVal){code=newVal;}
    public void setData(DataDTO newVal){data=newVal;}
    public void setMessage(String newVal){message=newVal;}


    /**
     * The record's medicine list.
     */
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList(){return list;}

        public void setList(List<ListDTO> newVal){list=newVal;}


        /**
         * One medicine of the record: its id, name and weight in grams.
         */
        public static class ListDTO {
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
}
