/*
 * Gson model that holds the "cities" array of a reply as CityList entries; the field starts null
 * and stays null when the key is missing.
 */
package com.qualetro.api.model.OnBoarding.city_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityData {
    @SerializedName("cities")
    @Expose
    private ArrayList<CityList> cities = null;

    public ArrayList<CityList> getCities() {
        return cities;
    }

    public void setCities(ArrayList<CityList> cities) {
        this.cities = cities;
    }
}
