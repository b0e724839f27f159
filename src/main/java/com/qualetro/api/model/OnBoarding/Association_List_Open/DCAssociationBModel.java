/*
 * Gson model for one association in the list. It combines server fields with client-side state
 * (errorMessage, input_invite_code, clickActionDeepLink) that carries no Gson annotations. equals
 * bases identity on association_id alone and compares it case-sensitively, unlike AssocFlag's
 * case-insensitive assocId rule. Each entry may carry a list of AssocFlag objects under "flags".
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DCAssociationBModel implements Serializable {
    @Expose
    @SerializedName("association_abbreviation")
    private String association_abbreviation;
    @Expose
    @SerializedName("association_id")
    private String association_id;
    @Expose
    @SerializedName("association_name")
    private String association_name;
    private String clickActionDeepLink;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("country_id")
    private String country_id;
    @Expose
    @SerializedName("custom_url")
    private String custom_url;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("file_url")
    private String file_url;
    /**
     * Has no initializer, so flags is null when the key is absent; check it before iterating.
     */
    @Expose
    @SerializedName("flags")
    private ArrayList<AssocFlag> flags;
    /**
     * is_global and members_count arrive as Strings, and nothing in this class converts them.
     */
    @Expose
    @SerializedName("is_global")
    private String is_global;
    @Expose
    @SerializedName("members_count")
    private String members_count;
    @Expose
    @SerializedName("profile_pic_path")
    private String profile_pic_path;
    /**
     * Client state; every constructor sets this and input_invite_code to empty strings rather than
     * null.
     */
    public String errorMessage;
    private String input_invite_code;

    /**
     * Gson calls this no-arg constructor, so parsed entries also start with an empty errorMessage
     * and input_invite_code.
     */
    public DCAssociationBModel() {
        this.errorMessage = "";
        this.input_invite_code = "";
    }

    /**
     * Builds a lookup key: an instance with just association_id equals any entry that shares that
     * id.
     */
    public DCAssociationBModel(String id) {
        this.errorMessage = "";
        this.input_invite_code = "";
        this.association_id = id;
    }

    /**
     * Carries the id, abbreviation and name; the other server fields stay null.
     */
    public DCAssociationBModel(String id, String association_abbreviation2, String association_name2) {
        this.errorMessage = "";
        this.input_invite_code = "";
        this.association_id = id;
        this.association_abbreviation = association_abbreviation2;
        this.association_name = association_name2;
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof DCAssociationBModel)) {
            return false;
        }
        // Exact, case-sensitive match on association_id, so "A1" equals "A1" but not "a1". The
        // receiver's id must be non-null or this call throws; a null id on the other object just
        // gives false.
        if (getAssociation_id().equals(((DCAssociationBModel) obj).getAssociation_id())) {
            return true;
        }
        return false;
    }

    public String getAssociation_abbreviation() {
        return association_abbreviation;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public String getAssociation_name() {
        return this.association_name;
    }

    public String getClickActionDeepLink() {
        return this.clickActionDeepLink;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCountry_id() {
        return this.country_id;
    }

    public String getCustom_url() {
        return this.custom_url;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns errorMessage despite the snake-case getter name.
     */
    public String getError_message() {
        return this.errorMessage;
    }

    public String getFile_url() {
        return this.file_url;
    }

    public ArrayList<AssocFlag> getFlags() {
        return this.flags;
    }

    public String getInput_invite_code() {
        return this.input_invite_code;
    }

    public String getIs_global() {
        return this.is_global;
    }

    public String getMembers_count() {
        return this.members_count;
    }

    public String getProfile_pic_path() {
        return this.profile_pic_path;
    }

    public void setAssociation_abbreviation(String association_abbreviation2) {
        this.association_abbreviation = association_abbreviation2;
    }

    /**
     * Changing the id changes which list entries equals, and so contains or indexOf, will match.
     */
    public void setAssociation_id(String association_id2) {
        this.association_id = association_id2;
    }

    public void setAssociation_name(String association_name2) {
        this.association_name = association_name2;
    }

    public void setClickActionDeepLink(String clickActionDeepLink2) {
        this.clickActionDeepLink = clickActionDeepLink2;
    }

    public void setCountry(String country2) {
        this.country = country2;
    }

    public void setCountry_id(String country_id2) {
        this.country_id = country_id2;
    }

    public void setCustom_url(String custom_url2) {
        this.custom_url = custom_url2;
    }

    public void setDescription(String description2) {
        this.description = description2;
    }

    public void setError_message(String errorMessage2) {
        this.errorMessage = errorMessage2;
    }

    public void setFile_url(String file_url2) {
        this.file_url = file_url2;
    }

    public void setFlags(ArrayList<AssocFlag> flags2) {
        this.flags = flags2;
    }

    public void setInput_invite_code(String input_invite_code2) {
        this.input_invite_code = input_invite_code2;
    }

    public void setIs_global(String is_global2) {
        this.is_global = is_global2;
    }

    public void setMembers_count(String members_count2) {
        this.members_count = members_count2;
    }

    public void setProfile_pic_path(String profile_pic_path2) {
        this.profile_pic_path = profile_pic_path2;
    }
}
