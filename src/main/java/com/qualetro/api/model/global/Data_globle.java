/*
 * Holds a large set of strings that Gson reads from one JSON object, such as titles, point values,
 * ids, file paths, referral texts and chat credentials, plus two lists of DCSpecialityBModel. Each
 * field maps to the key named in its @SerializedName and is read and written through a plain
 * getter and setter, with no validation. The class implements Serializable, so it can go through
 * Java serialization. Writing it that way also requires each DCSpecialityBModel held in its lists
 * to be serializable, or the write throws NotSerializableException.
 */
package com.qualetro.api.model.global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualetro.api.model.profile.DCSpecialityBModel;

import java.io.Serializable;
import java.util.ArrayList;

public class Data_globle implements Serializable {
    @SerializedName("rewards_tab_name")
    @Expose
    private  String  rewards_tab_name;
    @SerializedName("rewards_title")
    @Expose
    private  String  rewards_title;
    @SerializedName("verification_text")
    @Expose
    private  String  verification_text;
    @SerializedName("points")
    @Expose
    private  String  points;
    @SerializedName("total_point")
    @Expose
    private  String  total_point;
    @SerializedName("referal")
    @Expose
    private  String  referal;
    @SerializedName("title")
    @Expose
    private  String  title;
    @SerializedName("collaboration_point")
    @Expose
    private  String  collaboration_point;
    @SerializedName("feed_id")
    @Expose
    private  String  feed_id;
    @SerializedName("chat_id")
    @Expose
    private  String  chat_id;
    @SerializedName("fileurl")
    @Expose
    private String fileurl;
    @SerializedName("absolute_path")
    @Expose
    private String absolute_path;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("offset")
    @Expose
    private String offset;
    @SerializedName("specility")
    @Expose
    private ArrayList<DCSpecialityBModel> specility = new ArrayList<>();
    @SerializedName("permission")
    @Expose
    private String permission;
    @SerializedName("speciality_list")
    @Expose
    private ArrayList<DCSpecialityBModel> speciality_list = new ArrayList<>();
    @SerializedName("jabber_name")
    @Expose
    private String jabber_name;
    @SerializedName("jabber_password")
    @Expose
    private String jabber_password;

    public String getAbsolute_path() {
        return absolute_path;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getCollaboration_point() {
        return collaboration_point;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getJabber_name() {
        return jabber_name;
    }

    public String getJabber_password() {
        return jabber_password;
    }

    public String getLabel() {
        return label;
    }

    public String getOffset() {
        return offset;
    }

    public String getPermission() {
        return permission;
    }

    /**
     * point_link and the referal_ and social_msg fields read here are declared at the end of the
     * class. Java allows a field to be used before its declaration, so this order works.
     */
    public String getPoint_link() {
        return point_link;
    }

    public String getPoints() {
        return points;
    }

    public String getReferal() {
        return referal;
    }

    public String getReferal_email_msg() {
        return referal_email_msg;
    }

    public String getReferal_email_title() {
        return referal_email_title;
    }

    public String getReferal_image_url() {
        return referal_image_url;
    }

    public String getReferal_link() {
        return referal_link;
    }


    public String getReferal_msg() {
        return referal_msg;
    }

    public String getReferal_point() {
        return referal_point;
    }

    public String getReferal_sms_msg() {
        return referal_sms_msg;
    }

    public String getReferal_tc() {
        return referal_tc;
    }

    public String getRewards_tab_name() {
        return rewards_tab_name;
    }

    public String getRewards_title() {
        return rewards_title;
    }

    public String getSocial_msg() {
        return social_msg;
    }
    /**
     * getSpeciality and getSpecility both return the same specility field, so there is no separate
     * speciality key behind this getter.
     */
    public ArrayList<DCSpecialityBModel> getSpeciality() {
        return specility;
    }

    /**
     * Unlike the two getters around it, this one returns the separate speciality_list. Like them,
     * it hands back the live list rather than a copy.
     */
    public ArrayList<DCSpecialityBModel> getSpeciality_list() {
        return speciality_list;
    }

    public ArrayList<DCSpecialityBModel> getSpecility() {
        return specility;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_point() {
        return total_point;
    }

    public String getVerification_text() {
        return verification_text;
    }

    public void setAbsolute_path(String absolute_path) {
        this.absolute_path = absolute_path;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setCollaboration_point(String collaboration_point) {
        this.collaboration_point = collaboration_point;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPoint_link(String point_link) {
        this.point_link = point_link;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReferal(String referal) {
        this.referal = referal;
    }

    public void setReferal_email_msg(String referal_email_msg) {
        this.referal_email_msg = referal_email_msg;
    }

    public void setReferal_email_title(String referal_email_title) {
        this.referal_email_title = referal_email_title;
    }

    public void setReferal_image_url(String referal_image_url) {
        this.referal_image_url = referal_image_url;
    }

    public void setReferal_link(String referal_link) {
        this.referal_link = referal_link;
    }

    public void setReferal_msg(String referal_msg) {
        this.referal_msg = referal_msg;
    }

    public void setReferal_point(String referal_point) {
        this.referal_point = referal_point;
    }

    public void setReferal_sms_msg(String referal_sms_msg) {
        this.referal_sms_msg = referal_sms_msg;
    }

    public void setReferal_tc(String referal_tc) {
        this.referal_tc = referal_tc;
    }

    public void setRewards_tab_name(String rewards_tab_name) {
        this.rewards_tab_name = rewards_tab_name;
    }

    public void setRewards_title(String rewards_title) {
        this.rewards_title = rewards_title;
    }

    public void setSocial_msg(String social_msg) {
        this.social_msg = social_msg;
    }

    /**
     * setSpeciality and setSpecility both assign specility, so a call to either one replaces
     * whatever the other set last.
     */
    public void setSpeciality(ArrayList<DCSpecialityBModel> specility) {
        this.specility = specility;
    }

    public void setSpeciality_list(ArrayList<DCSpecialityBModel> speciality_list) {
        this.speciality_list = speciality_list;
    }

    public void setSpecility(ArrayList<DCSpecialityBModel> specility) {
        this.specility = specility;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_point(String total_point) {
        this.total_point = total_point;
    }

    public void setVerification_text(String verification_text) {
        this.verification_text = verification_text;
    }

    @SerializedName("point_link")
    @Expose

    private String point_link;
    @SerializedName("referal_msg")
    @Expose
    private String referal_msg;
    @SerializedName("referal_image_url")
    @Expose
    private String referal_image_url;
    @SerializedName("referal_email_msg")
    @Expose
    private String referal_email_msg;
    @SerializedName("referal_email_title")
    @Expose
    private String referal_email_title;
    @SerializedName("referal_sms_msg")
    @Expose
    private String referal_sms_msg;
    @SerializedName("referal_point")
    @Expose
    private String referal_point;
    @SerializedName("referal_link")
    @Expose
    private String referal_link;
    @SerializedName("referal_tc")
    @Expose
    private String referal_tc;
    @SerializedName("social_msg")
    @Expose
    private String social_msg;
}
