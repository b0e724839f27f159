/*
 * Gson model for one speciality, read from "speciality_id" and "speciality_name". Instances can be
 * built empty, with both values, or parsed from JSON.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It implements Serializable so a speciality can go through Java object serialization; it holds
 * just an int and a String.
 */
public class speciality_mobile_v implements Serializable {
    @SerializedName("speciality_id")
    @Expose
    private int speciality_id;
    @SerializedName("speciality_name")
    @Expose
    private String speciality_name;

    public int getSpeciality_id() {
        return speciality_id;
    }

    public String getSpeciality_name() {
        return speciality_name;
    }

    public void setSpeciality_id(int speciality_id) {
        this.speciality_id = speciality_id;
    }

    public void setSpeciality_name(String speciality_name) {
        this.speciality_name = speciality_name;
    }

    public speciality_mobile_v(int speciality_id, String speciality_name) {
        this.speciality_id = speciality_id;
        this.speciality_name = speciality_name;
    }

    public speciality_mobile_v() {
    }
}
