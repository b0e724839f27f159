/*
 * Gson root for the association list response: the "posts" key maps to an Assoc_Details stored in
 * a field named country_details.
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_Association_List_Open {

    @Expose
    @SerializedName("posts")
    private Assoc_Details country_details;

    /**
     * With no no-arg constructor, Gson builds instances without running this constructor.
     */
    public ServerRes_Association_List_Open(Assoc_Details data_assoc) {
        this.country_details = data_assoc;
    }

    public Assoc_Details getCountry_details() {
        return country_details;
    }

    public void setCountry_details(Assoc_Details countryDetailsBModel) {
        this.country_details = countryDetailsBModel;
    }
}
