/*
 * Root of the invite-stats payload: Gson fills a list of ReferalPointList entries, an offset, a
 * joined_user string and a PointObj, which nests a HeadObj and a SectionObj list.
 */
package com.qualetro.api.model.invite_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    /**
     * Stays null, not empty, when the JSON has no referal_point_list key, so callers check for
     * null before iterating; the explicit null initializer changes nothing.
     */
    @SerializedName("referal_point_list")
    @Expose
    private ArrayList<ReferalPointList> referalPointList = null;
    @SerializedName("offset")
    @Expose
    private Integer offset;

    @Expose
    @SerializedName("joined_user")
    private String joined_user;

    @Expose
    @SerializedName("pointObj")
    private PointObj pointObj;

    public String getJoined_user() {
        return joined_user;
    }

    public Integer getOffset() {
        return offset;
    }

    public PointObj getPointObj() {
        return pointObj;
    }

    public ArrayList<ReferalPointList> getReferalPointList() {
        return referalPointList;
    }

    public void setJoined_user(String joined_user) {
        this.joined_user = joined_user;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setPointObj(PointObj pointObj) {
        this.pointObj = pointObj;
    }

    public void setReferalPointList(ArrayList<ReferalPointList> referalPointList) {
        this.referalPointList = referalPointList;
    }
}
