/*
 * Holds the points and rewards section's server-sent settings: titles, tab and screen names,
 * call-to-action messages and several visibility values. Each field is a String that Gson fills
 * from the JSON key of the same name, and the class only stores and returns them. The visibility
 * values stay raw text, and this class never compares or converts them.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pointstatic {

    /**
     * A key missing from the response leaves its field null, so callers that show these texts
     * guard against null first.
     */
    @SerializedName("pointToolBarTitle")
    @Expose
    private String pointToolBarTitle;
    @SerializedName("pointRewardName")
    @Expose
    private String pointRewardName;

    @SerializedName("pointHowRewardWork")
    @Expose
    private String pointHowRewardWork;
    /**
     * historyCTAmessage and statCTAmessage come from separate keys and are set independently; one
     * may be present while the other is null.
     */
    @SerializedName("historyCTAmessage")
    @Expose
    private String historyCTAmessage;

    @SerializedName("statCTAmessage")
    @Expose
    private String statCTAmessage;
    /**
     * This field and rewardVisibility, redeemTabVisibility and pointHowRewardWorkVisibility are
     * four independent visibility values, parsed as text and never interpreted in this class.
     */
    @SerializedName("pointRewardVisibility")
    @Expose
    private String pointRewardVisibility;

    @SerializedName("rewardVisibility")
    @Expose
    private String rewardVisibility;
    @SerializedName("redeemTabVisibility")
    @Expose
    private String redeemTabVisibility;
    @SerializedName("pointRewardTabName")
    @Expose
    private String pointRewardTabName;
    @SerializedName("pointHowRewardWorkVisibility")
    @Expose
    private String pointHowRewardWorkVisibility;
    /**
     * As with every field here, the annotated key matches the field name, so changing the key and
     * not the field changes what Gson reads.
     */
    @SerializedName("pointRewardScreenName")
    @Expose
    private String pointRewardScreenName;

    /**
     * Getters return the stored reference with no default, so an unset field comes back as null.
     */
    public String getPointToolBarTitle() {
        return pointToolBarTitle;
    }

    public String getPointRewardName() {
        return pointRewardName;
    }

    public String getPointHowRewardWork() {
        return pointHowRewardWork;
    }

    public String getHistoryCTAmessage() {
        return historyCTAmessage;
    }

    public String getStatCTAmessage() {
        return statCTAmessage;
    }

    public String getPointRewardVisibility() {
        return pointRewardVisibility;
    }

    public String getRewardVisibility() {
        return rewardVisibility;
    }

    public String getRedeemTabVisibility() {
        return redeemTabVisibility;
    }

    public String getPointRewardTabName() {
        return pointRewardTabName;
    }

    public String getPointHowRewardWorkVisibility() {
        return pointHowRewardWorkVisibility;
    }

    public String getPointRewardScreenName() {
        return pointRewardScreenName;
    }

    public void setPointToolBarTitle(String pointToolBarTitle) {
        this.pointToolBarTitle = pointToolBarTitle;
    }

    public void setPointRewardName(String pointRewardName) {
        this.pointRewardName = pointRewardName;
    }

    public void setPointHowRewardWork(String pointHowRewardWork) {
        this.pointHowRewardWork = pointHowRewardWork;
    }

    public void setHistoryCTAmessage(String historyCTAmessage) {
        this.historyCTAmessage = historyCTAmessage;
    }

    public void setStatCTAmessage(String statCTAmessage) {
        this.statCTAmessage = statCTAmessage;
    }

    public void setPointRewardVisibility(String pointRewardVisibility) {
        this.pointRewardVisibility = pointRewardVisibility;
    }

    public void setRewardVisibility(String rewardVisibility) {
        this.rewardVisibility = rewardVisibility;
    }

    public void setRedeemTabVisibility(String redeemTabVisibility) {
        this.redeemTabVisibility = redeemTabVisibility;
    }

    public void setPointRewardTabName(String pointRewardTabName) {
        this.pointRewardTabName = pointRewardTabName;
    }

    public void setPointHowRewardWorkVisibility(String pointHowRewardWorkVisibility) {
        this.pointHowRewardWorkVisibility = pointHowRewardWorkVisibility;
    }

    public void setPointRewardScreenName(String pointRewardScreenName) {
        this.pointRewardScreenName = pointRewardScreenName;
    }
}
