/*
 * Gson model for one user returned by a search, with seven fields, each mapped to its JSON key and
 * exposed through a getter and setter. Some field names follow the JSON and others use camelCase,
 * so a Java name does not always match its key; fullName, for example, maps to "full_name".
 */
package com.qualetro.api.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("custom_id")
    @Expose
    private String custom_id;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("primary_speciality")
    @Expose
    private String primarySpeciality;
    @SerializedName("pro_pic")
    @Expose
    private String pro_pic;
    /**
     * This is a primitive int, so a missing or null "product_type" leaves 0 rather than null, and
     * callers cannot tell that apart from a real 0.
     */
    @SerializedName("product_type")
    @Expose
    private int product_type;
    /**
     * Stored as a String; if the server sends a number here, Gson reads it into this String field
     * as text.
     */
    @SerializedName("track_id")
    @Expose
    private String trackId;

    public String getCustom_id() {
        return custom_id;
    }

    public String getDesignation() {
        return designation;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPrimarySpeciality() {
        return primarySpeciality;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPrimarySpeciality(String primarySpeciality) {
        this.primarySpeciality = primarySpeciality;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
