/*
 * Gson model for one city, read from "city_id" and "city_name". Both fields are public and also
 * have getters and setters; the no-argument constructor leaves them null.
 */
package com.qualetro.api.model.OnBoarding.city_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityList {
    @SerializedName("city_id")
    @Expose
    public String city_id;
    @SerializedName("city_name")
    @Expose
    public String city_name;

    @Override
    public boolean equals(Object obj) {
        // Two cities are equal when their ids match ignoring case, so "A1" equals "a1". A null
        // argument, an object of another type, or a null id on the argument throws inside the try
        // and yields false; a null id on this object simply compares false.
        try {
            return (((CityList) obj).getCity_id().equalsIgnoreCase(this.getCity_id()));
        } catch (Exception ex) {
            return false;
        }
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
    public CityList(String city_id, String city_name) {
        this.city_id = city_id;
        this.city_name = city_name;
    }
    public CityList() {
    }
}
