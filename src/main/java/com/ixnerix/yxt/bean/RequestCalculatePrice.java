/*
 * Carries a price calculation request: a list of ListDTO items, each with an id, a name, an
 * effect, a price and a weight, plus a total dosage. The item getters replace null with "" or 0,
 * while the outer getters return nulls as stored.
 */
package com.ixnerix.yxt.bean;

import java.util.List;

public class RequestCalculatePrice {
    private List<ListDTO> list;
    private Integer total_dosage;

    public List<ListDTO> getList(){return list;}
    public Integer getTotal_dosage(){return total_dosage;}

    public void setList(List<ListDTO> newVal){list=newVal;}
    public void setTotal_dosage(Integer newVal){total_dosage=newVal;}


    public static class ListDTO {
        private String effect;
        private Integer id;
        private String name;
        private Integer price;
        private Integer weight;

        /**
         * Null text fields read as "" and null numbers read as 0, so an item with only its id set
         * still yields a price of 0 and a weight of 0.
         */
        public String getEffect(){
            if (effect == null) {
                return "";
            }
            return effect;
        }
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
         * Keeps Object identity equality, so two items with identical fields are still unequal,
         * and List.contains or List.remove match only the same instance.
         */
        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }
    }
}
