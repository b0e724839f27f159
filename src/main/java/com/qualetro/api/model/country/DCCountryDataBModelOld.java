/*
 * Holds a list of DCCountryBModel entries, an image base path string and an Integer offset, all
 * mapped by Gson from JSON keys.
 */
package com.qualetro.api.model.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DCCountryDataBModelOld {
    @SerializedName("country_list")
    @Expose
    private ArrayList<DCCountryBModel> countryList = null;
    @SerializedName("image_base_path")
    @Expose
    private String imageBasePath;
    @SerializedName("offset")
    @Expose
    private Integer offset;

    public ArrayList<DCCountryBModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(ArrayList<DCCountryBModel> countryList) {
        this.countryList = countryList;
    }

    public String getImageBasePath() {
        return imageBasePath;
    }

    public void setImageBasePath(String imageBasePath) {
        this.imageBasePath = imageBasePath;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
