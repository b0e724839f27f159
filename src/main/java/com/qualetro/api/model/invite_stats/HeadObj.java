/*
 * Header block of a PointObj, mapped by Gson from its headObj key. It holds four strings for an
 * expiry date, a point value, a redeem link and a title, and none of them is parsed or checked.
 */
package com.qualetro.api.model.invite_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeadObj {


    /**
     * Kept as raw text; nothing here parses the date, so any date handling is up to the caller.
     */
    @Expose
    @SerializedName("expired_date")
    private String expiredDate;

    @Expose
    @SerializedName("point")
    private String point;


    @Expose
    @SerializedName("redeem_link")
    private String redeemLink;

    @Expose
    @SerializedName("title")
    private String title;


    public String getExpiredDate() {
        return expiredDate;
    }

    public String getPoint() {
        return point;
    }

    public String getRedeemLink() {
        return redeemLink;
    }

    public String getTitle() {
        return title;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRedeemLink(String redeemLink) {
        this.redeemLink = redeemLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
