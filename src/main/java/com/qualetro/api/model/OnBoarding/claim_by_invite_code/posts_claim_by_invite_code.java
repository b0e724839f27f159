/*
 * Gson model for the "posts" body of a claim-by-invite-code reply: a "data" object parsed as
 * USER_DATA, plus "msg" and "status" strings.
 */
package com.qualetro.api.model.OnBoarding.claim_by_invite_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualetro.api.model.OnBoarding.Association_List_Open.USER_DATA;

public class posts_claim_by_invite_code {
    /**
     * This field is filled from the JSON key "data", not from a key that matches its name; each
     * field is left null when its key is absent.
     */
    @SerializedName("data")
    @Expose
    private USER_DATA country_details;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private String status;

    public USER_DATA getCountry_details() {
        return country_details;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setCountry_details(USER_DATA country_details) {
        this.country_details = country_details;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
