/*
 * Groups a points header (HeadObj) with a list of SectionObj entries, read by Gson from the
 * pointObj key of the invite-stats Data.
 */
package com.qualetro.api.model.invite_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointObj {

    @SerializedName("headObj")
    @Expose
    private HeadObj headObj;
    /**
     * Null, not an empty list, when the sectionObj key is absent.
     */
    @SerializedName("sectionObj")
    @Expose
    private List<SectionObj> sectionObj = null;

    public HeadObj getHeadObj() {
        return headObj;
    }

    public List<SectionObj> getSectionObj() {
        return sectionObj;
    }

    public void setHeadObj(HeadObj headObj) {
        this.headObj = headObj;
    }

    public void setSectionObj(List<SectionObj> sectionObj) {
        this.sectionObj = sectionObj;
    }
}
