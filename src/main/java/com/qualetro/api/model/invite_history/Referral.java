/*
 * Holds one invite-history record that Gson reads from JSON. Each field is bound to a snake_case
 * key by @SerializedName, and the getters and setters only read and write those fields.
 */
package com.qualetro.api.model.invite_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Referral {

    /**
     * Kept as a string exactly as the JSON gives it, so callers parse it before any arithmetic.
     */
    @Expose
    @SerializedName("credit_earn")
    private String creditEarn;

    /**
     * A primitive long, so a missing key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("date_of_updation")
    private long dateOfUpdation;

    @Expose
    @SerializedName("footer_text")
    private String footer_text;

    @Expose
    @SerializedName("point")
    private String point;

    @Expose
    @SerializedName("ref_type")
    private String refType;

    public String getCreditEarn() {
        return creditEarn;
    }

    public long getDateOfUpdation() {
        return dateOfUpdation;
    }

    public String getFooter_text() {
        return footer_text;
    }

    public String getPoint() {
        return point;
    }

    public String getRefType() {
        return refType;
    }

    public void setCreditEarn(String creditEarn) {
        this.creditEarn = creditEarn;
    }

    public void setDateOfUpdation(long dateOfUpdation) {
        this.dateOfUpdation = dateOfUpdation;
    }

    public void setFooter_text(String footer_text) {
        this.footer_text = footer_text;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }
}
