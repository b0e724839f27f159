/*
 * Gson model for one entry of the "match_data" list, giving an association id, an integer match
 * value and a message.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class match_data {
    @SerializedName("association_id")
    @Expose
    private String association_id;
    /**
     * Being a primitive, match defaults to 0 when the key is absent, so 0 cannot be told apart
     * from a missing value.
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
