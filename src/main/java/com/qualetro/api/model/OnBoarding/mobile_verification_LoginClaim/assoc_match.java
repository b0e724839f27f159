/*
 * Gson model that pairs an "association_id" with an integer "match" and a "msg". It has the same
 * fields and JSON keys as match_data.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class assoc_match {
    @SerializedName("association_id")
    @Expose
    private String association_id;
    /**
     * Being a primitive int, match reads as 0 when the key is missing rather than null.
     */
    @SerializedName("match")
    @Expose
    private int match;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getAssociation_id() {
        return association_id;
    }

    public int getMatch() {
        return match;
    }

    public String getMsg() {
        return msg;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
