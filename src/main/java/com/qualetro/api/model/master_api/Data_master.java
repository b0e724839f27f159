/*
 * Root data object of the master API response. Gson fills scalar strings (track id, count, rewards
 * tab name and title, referral and points texts, a message). It also fills nested objects: media
 * source, page info, app theme, navigation items, include files, info updates, flags and explore
 * groups. Each accessor only reads or writes its field, and every object or list field is null
 * when its key is absent.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so Java serialization also writes every referenced object, and each
 * nested type held here must itself be serializable for that to succeed.
 */
public class Data_master implements Serializable {

    @Expose
    @SerializedName("media_source")
    private MediaSource media_source;

    @Expose
    @SerializedName("track_id")
    private String track_id;


    /**
     * Returns the count field declared just below; Java resolves fields regardless of declaration
     * order, so the getter may come first.
     */
    public String getCount() {
        return count;
    }

    /**
     * Count arrives as text, so callers parse it before any arithmetic and must handle null.
     */
    @Expose
    @SerializedName("count")
    private String count;

    @Expose
    @SerializedName("rewards_tab_name")
    private String rewards_tab_name;

    @Expose
    @SerializedName("rewards_title")
    private String rewards_title;

    @Expose
    @SerializedName("referal")
    private String referal;

    @Expose
    @SerializedName("points")
    private String points;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("page_info")
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public MediaSource getMedia_source() {
        return media_source;
    }

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("app_theme")
    private App_theme app_theme;
    /**
     * The field and its element type share the name nav_new: in type positions such as the generic
     * argument the name refers to the class, and in expressions it refers to the field.
     */
    @Expose
    @SerializedName("nav_new")
    private ArrayList<nav_new> nav_new = null;

    @Expose
    @SerializedName("include_files")
    private IncludeFIles includeFIles;

    @Expose
    @SerializedName("info_update")
    private ArrayList<InfoUpdate> infoUpdate = null;

    @Expose
    @SerializedName("flags")
    private Flag flags;
    /**
     * Unlike the other lists it has no null initializer, but the result is the same: it is null
     * until Gson or setExplore assigns it.
     */
    @Expose
    @SerializedName("explore")
    private ArrayList<Explore> explore;

    public Flag getFlags() {
        return flags;
    }

    public App_theme getApp_theme() {
        return app_theme;
    }

    public ArrayList<Explore> getExplore() {
        return explore;
    }

    public IncludeFIles getIncludeFIles() {
        return includeFIles;
    }

    public ArrayList<nav_new> getNav_new() {
        return nav_new;
    }

    public ArrayList<InfoUpdate> getInfoUpdate() {
        return infoUpdate;
    }

    public String getPoints() {
        return points;
    }

    public String getReferal() {
        return referal;
    }

    public String getRewards_tab_name() {
        return rewards_tab_name;
    }

    public String getRewards_title() {
        return rewards_title;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setApp_theme(App_theme app_theme) {
        this.app_theme = app_theme;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExplore(ArrayList<Explore> explore) {
        this.explore = explore;
    }

    public void setFlags(Flag flags) {
        this.flags = flags;
    }

    public void setIncludeFIles(IncludeFIles includeFIles) {
        this.includeFIles = includeFIles;
    }

    public void setInfoUpdate(ArrayList<InfoUpdate> infoUpdate) {
        this.infoUpdate = infoUpdate;
    }

    public void setMedia_source(MediaSource media_source) {
        this.media_source = media_source;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNav_new(ArrayList<nav_new> nav_new) {
        this.nav_new = nav_new;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReferal(String referal) {
        this.referal = referal;
    }

    public void setRewards_tab_name(String rewards_tab_name) {
        this.rewards_tab_name = rewards_tab_name;
    }

    public void setRewards_title(String rewards_title) {
        this.rewards_title = rewards_title;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }
}
