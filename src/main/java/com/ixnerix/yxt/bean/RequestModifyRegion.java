/*
 * Carries a region change: a name plus province, city, area and town ids. The getters return the
 * stored values, so any id left unset reads as null, and nothing here checks that the ids agree
 * with one another.
 */
package com.ixnerix.yxt.bean;

public class RequestModifyRegion {
    private Integer area_id;
    private Integer city_id;
    private String name;
    private Integer province_id;
    private Integer town_id;

    public Integer getArea_id(){return area_id;}
    public Integer getCity_id(){return city_id;}
    public String getName(){return name;}
    public Integer getProvince_id(){return province_id;}
    public Integer getTown_id(){return town_id;}

    public void setArea_id(Integer newVal){area_id=newVal;}
    public void setCity_id(Integer newVal){city_id=newVal;}
    public void setName(String newVal){name=newVal;}
    public void setProvince_id(Integer newVal){province_id=newVal;}
    public void setTown_id(Integer newVal){town_id=newVal;}

}
