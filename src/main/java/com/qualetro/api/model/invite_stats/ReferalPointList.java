/*
 * One entry of the invite-stats referral list, filled by Gson from JSON. It holds a name,
 * custom_id, profile picture path and chat credentials, its point and point type, a creation
 * timestamp, and the string flags is_validated and is_me. headerText is the one field not tied to
 * a JSON key, and the accessors only get and set fields.
 */
package com.qualetro.api.model.invite_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferalPointList {
    public String headerText;
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A boxed Long, so an absent date_of_creation gives null, and unboxing it to long without a
     * check throws NullPointerException.
     */
    @SerializedName("date_of_creation")
    @Expose
    private Long dateOfCreation;
    /**
     * A flag kept as a string, not a boolean, so callers compare its text instead of testing it
     * directly; the same holds for isMe below.
     */
    @SerializedName("is_validated")
    @Expose
    private String isValidated;
    @SerializedName("point_ref_id")
    @Expose
    private String pointRefId;
    @SerializedName("point_type")
    @Expose
    private String pointType;
    @Expose
    @SerializedName("profile_pic_path")
    private String profilePicPath;

    /**
     * A nested object that is null when the entry has no chat_credentials key.
     */
    @Expose
    @SerializedName("chat_credentials")
    private ChatCredentials chatCredentials;

    @Expose
    @SerializedName("is_me")
    private String isMe;

    @Expose
    @SerializedName("custom_id")
    private String customId;

    public ChatCredentials getChatCredentials() {
        return chatCredentials;
    }

    public String getCustomId() {
        return customId;
    }

    public Long getDateOfCreation() {
        return dateOfCreation;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getIsMe() {
        return isMe;
    }

    public String getIsValidated() {
        return isValidated;
    }

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getPointRefId() {
        return pointRefId;
    }

    public String getPointType() {
        return pointType;
    }

    public String getProfilePicPath() {
        return profilePicPath;
    }

    public void setChatCredentials(ChatCredentials chatCredentials) {
        this.chatCredentials = chatCredentials;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setDateOfCreation(Long dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setIsMe(String isMe) {
        this.isMe = isMe;
    }

    public void setIsValidated(String isValidated) {
        this.isValidated = isValidated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointRefId(String pointRefId) {
        this.pointRefId = pointRefId;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setProfilePicPath(String profilePicPath) {
        this.profilePicPath = profilePicPath;
    }
}
