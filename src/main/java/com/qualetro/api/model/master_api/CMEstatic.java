/*
 * Holds the display texts for the CME screens sent by the master API. These are titles for the
 * screen, download, form, point field, course detail, course list and vault, plus a vault blank
 * text, an add button label and a blank-point dialog text. Gson fills each private string field
 * from the key named in its @SerializedName, and the getters and setters pass those strings
 * through unchanged.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMEstatic {


    @Expose
    @SerializedName("screenTitle")
    private String screenTitle;

    @Expose
    @SerializedName("cme_download_title")
    private String cme_download_title;

    @Expose
    @SerializedName("cmeFormTitle")
    private String cmeFormTitle;

    @Expose
    @SerializedName("cmeFormPointTitle")
    private String cmeFormPointTitle;


    @Expose
    @SerializedName("cmeCourseDetailTitle")
    private String cmeCourseDetailTitle;

    /**
     * Placeholder text for the point field, not a value. It is null when the key is missing, so a
     * caller showing it should supply its own fallback.
     */
    @Expose
    @SerializedName("cmeFormPointPlaceHolder")
    private String cmeFormPointPlaceHolder;

    @Expose
    @SerializedName("courseForYouTitle")
    private String courseForYouTitle;

    @Expose
    @SerializedName("vaultTitle")
    private String vaultTitle;

    @Expose
    @SerializedName("vaultBlankText")
    private String vaultBlankText;

    @Expose
    @SerializedName("addcmeBtn")
    private String addcmeBtn;

    @Expose
    @SerializedName("cmeFormPointBlankDilog")
    private String cmeFormPointBlankDilog;

    public String getAddcmeBtn() {
        return addcmeBtn;
    }

    public String getCmeCourseDetailTitle() {
        return cmeCourseDetailTitle;
    }

    public String getCmeFormPointBlankDilog() {
        return cmeFormPointBlankDilog;
    }

    public String getCmeFormPointPlaceHolder() {
        return cmeFormPointPlaceHolder;
    }

    public String getCmeFormPointTitle() {
        return cmeFormPointTitle;
    }

    public String getCmeFormTitle() {
        return cmeFormTitle;
    }

    public String getCme_download_title() {
        return cme_download_title;
    }

    public String getCourseForYouTitle() {
        return courseForYouTitle;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getVaultBlankText() {
        return vaultBlankText;
    }

    public String getVaultTitle() {
        return vaultTitle;
    }

    public void setAddcmeBtn(String addcmeBtn) {
        this.addcmeBtn = addcmeBtn;
    }

    public void setCmeCourseDetailTitle(String cmeCourseDetailTitle) {
        this.cmeCourseDetailTitle = cmeCourseDetailTitle;
    }

    public void setCmeFormPointBlankDilog(String cmeFormPointBlankDilog) {
        this.cmeFormPointBlankDilog = cmeFormPointBlankDilog;
    }

    public void setCmeFormPointPlaceHolder(String cmeFormPointPlaceHolder) {
        this.cmeFormPointPlaceHolder = cmeFormPointPlaceHolder;
    }

    public void setCmeFormPointTitle(String cmeFormPointTitle) {
        this.cmeFormPointTitle = cmeFormPointTitle;
    }

    public void setCmeFormTitle(String cmeFormTitle) {
        this.cmeFormTitle = cmeFormTitle;
    }

    public void setCme_download_title(String cme_download_title) {
        this.cme_download_title = cme_download_title;
    }

    public void setCourseForYouTitle(String courseForYouTitle) {
        this.courseForYouTitle = courseForYouTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public void setVaultBlankText(String vaultBlankText) {
        this.vaultBlankText = vaultBlankText;
    }

    public void setVaultTitle(String vaultTitle) {
        this.vaultTitle = vaultTitle;
    }
}
