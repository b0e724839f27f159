/*
 * Gson model for a speciality-list reply: an integer "status", a "msg" text and a "speciality"
 * array of speciality_mobile_v. The constructor sets all three fields together.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class specialityList_mobile_v {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The JSON key is "speciality" while the field is named speciality_list; the list is null, not
     * empty, when that key is absent.
     */
    @SerializedName("speciality")
    @Expose
    private ArrayList<speciality_mobile_v> speciality_list;

    public specialityList_mobile_v(ArrayList<speciality_mobile_v> speciality_list, Integer status, String msg) {
        this.speciality_list = speciality_list;
        this.status = status;
        this.msg = msg;

    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<speciality_mobile_v> getSpeciality_list() {
        return speciality_list;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSpeciality_list(ArrayList<speciality_mobile_v> speciality_list) {
        this.speciality_list = speciality_list;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
