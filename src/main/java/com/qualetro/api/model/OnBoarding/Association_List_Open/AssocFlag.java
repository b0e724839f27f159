/*
 * Gson model for one flag entry of an association. It mixes server fields, marked with @Expose and
 * @SerializedName, with client-side form state such as the typed invite code, the uploaded image
 * and the error text. Every constructor sets that form state to empty strings and isShow to 0, so
 * those getters return "" instead of null. equals decides identity either by assocId or, for input
 * entries, by invite_code_type_id, and hashCode is fixed so that it agrees with both rules.
 * Instances sit in the flags list of DCAssociationBModel.
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualetro.utilres.FileUtils;

import java.io.Serializable;

public class AssocFlag implements Serializable {

    private String assocId;
    @Expose
    @SerializedName("city_flag")
    private String city_flag;
    @Expose
    @SerializedName("file_url")
    private String file_url;
    public boolean globalTypeInput;
    @Expose
    @SerializedName("ic_number_text_flag")
    private String ic_number_text_flag;
    @Expose
    @SerializedName("ic_number_text_msg")
    private String ic_number_text_msg;
    @Expose
    @SerializedName("institution_id")
    private String institution_id;
    @Expose
    @SerializedName("invite_code_example")
    private String invite_code_example;
    @Expose
    @SerializedName("invite_code_type")
    private String invite_code_type;
    @Expose
    @SerializedName("invite_code_type_id")
    private String invite_code_type_id;
    /**
     * equals reads this only on the receiver, where it switches the fallback comparison to
     * invite_code_type_id.
     */
    public boolean isForInput;
    /**
     * Every constructor sets this to 0, which is also the int default; getIsShow and setIsShow are
     * its accessors.
     */
    public int isShow;
    /**
     * An int, unlike the other required flags, which are Strings; it stays 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName("is_document_required")
    private int is_document_required;
    @Expose
    @SerializedName("is_email_required")
    private String is_email_required;
    @Expose
    @SerializedName("is_last_name_required")
    private String is_last_name_required;
    @Expose
    @SerializedName("is_middle_name_required")
    private String is_middle_name_required;
    @Expose
    @SerializedName("medical_registration_flag")
    private String medical_registration_flag;
    @Expose
    @SerializedName("medical_registration_label")
    private String medical_registration_label;
    @Expose
    @SerializedName("medical_registration_text_flag")
    private String medical_registration_text_flag;
    @Expose
    @SerializedName("medical_registration_text_msg")
    private String medical_registration_text_msg;
    @Expose
    @SerializedName("password_flag")
    private String password_flag;
    @Expose
    @SerializedName("password_flag_text")
    private String password_flag_text;
    /**
     * previewImg, uploadedImgUrl and fileName hold local upload state, start as empty strings and
     * are exposed under snake-case accessor names such as getPreview_img.
     */
    public String previewImg;
    @Expose
    @SerializedName("skip_invite_code")
    private String skip_invite_code;
    public String uploadedImgUrl;
    @Expose
    @SerializedName("user_type")
    private String user_type;
    @Expose
    @SerializedName("verification_flag")
    private String verification_flag;
    public String fileName;
    /**
     * Read and written through getError_message and setError_message despite the camelCase field
     * name.
     */
    public String errorMessage;
    private String input_invite_code;

    /**
     * Gson calls this no-arg constructor when parsing, so flags read from JSON also get the
     * empty-string defaults below.
     */
    public AssocFlag() {
        this.uploadedImgUrl = "";
        this.previewImg = "";
        this.fileName = "";
        this.isShow = 0;
        this.errorMessage = "";
        this.input_invite_code = "";
    }

    /**
     * Builds a lookup key: with only assocId set, equals matches any flag whose assocId agrees
     * ignoring case.
     */
    public AssocFlag(String id) {
        this.uploadedImgUrl = "";
        this.previewImg = "";
        this.fileName = "";
        this.isShow = 0;
        this.errorMessage = "";
        this.input_invite_code = "";
        this.assocId = id;
    }

    /**
     * Sets the fields equals relies on; with is_for_input true and an empty id, equality falls
     * back to invite_code_type_id.
     */
    public AssocFlag(String id, String invite_code_type_id, boolean is_for_input) {
        this.uploadedImgUrl = "";
        this.previewImg = "";
        this.fileName = "";
        this.isShow = 0;
        this.errorMessage = "";
        this.input_invite_code = "";
        this.assocId = id;
        this.invite_code_type_id = invite_code_type_id;
        this.isForInput = is_for_input;
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof AssocFlag)) {
            return false;
        }
        // First rule: two assocIds that FileUtils.isEmptyString does not report as empty and that
        // match ignoring case make the objects equal, e.g. "A12" and "a12".
        if (!FileUtils.isEmptyString(getAssocId()) && !FileUtils.isEmptyString(((AssocFlag) obj).getAssocId()) && getAssocId().equalsIgnoreCase(((AssocFlag) obj).getAssocId())) {
            return true;
        }
        // Second rule, reached when the assocIds are empty or differ: invite_code_type_id values
        // are compared with case-sensitive equals only if this object is an input entry. Example:
        // both ids "", both types "3", receiver isForInput true gives true, and receiver false
        // gives false. The receiver's invite_code_type_id must be non-null on this path.
        if (!this.isForInput || !getInvite_code_type_id().equals(((AssocFlag) obj).getInvite_code_type_id())) {
            return false;
        }
        return true;
    }

    /**
     * equals can match on assocId alone or on invite_code_type_id alone, so no field-based hash
     * agrees with it; a constant keeps every pair that equals may match in the same bucket.
     */
    @Override
    public int hashCode() {
        // Every instance lands in one bucket, so HashSet and HashMap lookups call equals on each
        // entry in turn.
        return 0;
    }

    public String getAssocId() {
        return this.assocId;
    }

    /**
     * Changes equality, since equals compares assocId first.
     */
    public void setAssocId(String assocId2) {
        this.assocId = assocId2;
    }

    public String getCity_flag() {
        return this.city_flag;
    }

    public String getError_message() {
        return this.errorMessage;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFile_url() {
        return this.file_url;
    }

    public String getIc_number_text_flag() {
        return this.ic_number_text_flag;
    }

    public String getIc_number_text_msg() {
        return this.ic_number_text_msg;
    }

    public String getInput_invite_code() {
        return this.input_invite_code;
    }

    public String getInstitution_id() {
        return this.institution_id;
    }

    public String getInvite_code_example() {
        return this.invite_code_example;
    }

    public String getInvite_code_type() {
        return this.invite_code_type;
    }

    public String getInvite_code_type_id() {
        return this.invite_code_type_id;
    }

    public int getIsShow() {
        return this.isShow;
    }

    public int getIs_document_required() {
        return this.is_document_required;
    }

    public String getIs_email_required() {
        return this.is_email_required;
    }

    public String getIs_last_name_required() {
        return this.is_last_name_required;
    }

    public String getIs_middle_name_required() {
        return this.is_middle_name_required;
    }

    public String getMedical_registration_flag() {
        return this.medical_registration_flag;
    }

    public String getMedical_registration_label() {
        return this.medical_registration_label;
    }

    public String getMedical_registration_text_flag() {
        return this.medical_registration_text_flag;
    }

    public String getMedical_registration_text_msg() {
        return this.medical_registration_text_msg;
    }

    public String getPassword_flag() {
        return this.password_flag;
    }

    public String getPassword_flag_text() {
        return this.password_flag_text;
    }

    public String getPreview_img() {
        return this.previewImg;
    }

    public String getSkip_invite_code() {
        return this.skip_invite_code;
    }

    public String getUploaded_img_url() {
        return this.uploadedImgUrl;
    }

    public String getUser_type() {
        return this.user_type;
    }

    public String getVerification_flag() {
        return this.verification_flag;
    }

    /**
     * Named isIs_for_input but returns isForInput; setIs_for_input is its paired setter.
     */
    public boolean isIs_for_input() {
        return this.isForInput;
    }

    public boolean isGlobalTypeInput() {
        return this.globalTypeInput;
    }

    public void setCity_flag(String city_flag2) {
        this.city_flag = city_flag2;
    }

    public void setError_message(String errorMessage2) {
        this.errorMessage = errorMessage2;
    }

    public void setFileName(String fileName2) {
        this.fileName = fileName2;
    }

    public void setFile_url(String file_url2) {
        this.file_url = file_url2;
    }

    public void setIc_number_text_flag(String ic_number_text_flag2) {
        this.ic_number_text_flag = ic_number_text_flag2;
    }

    public void setGlobalTypeInput(boolean globalTypeInput2) {
        this.globalTypeInput = globalTypeInput2;
    }

    public void setIc_number_text_msg(String ic_number_text_msg2) {
        this.ic_number_text_msg = ic_number_text_msg2;
    }

    public void setInput_invite_code(String input_invite_code2) {
        this.input_invite_code = input_invite_code2;
    }

    public void setInstitution_id(String institution_id2) {
        this.institution_id = institution_id2;
    }

    public void setInvite_code_example(String invite_code_example2) {
        this.invite_code_example = invite_code_example2;
    }

    public void setInvite_code_type(String invite_code_type2) {
        this.invite_code_type = invite_code_type2;
    }

    /**
     * Also changes equality for input entries, since equals compares this value.
     */
    public void setInvite_code_type_id(String invite_code_type_id2) {
        this.invite_code_type_id = invite_code_type_id2;
    }

    public void setIsShow(int isShow2) {
        this.isShow = isShow2;
    }

    public void setIs_document_required(int is_document_required2) {
        this.is_document_required = is_document_required2;
    }

    public void setIs_email_required(String is_email_required2) {
        this.is_email_required = is_email_required2;
    }

    /**
     * Changing this after an object is placed in a list changes which entries equals, and so
     * List.contains or indexOf, will match.
     */
    public void setIs_for_input(boolean is_for_input) {
        this.isForInput = is_for_input;
    }

    public void setIs_last_name_required(String is_last_name_required2) {
        this.is_last_name_required = is_last_name_required2;
    }

    public void setIs_middle_name_required(String is_middle_name_required2) {
        this.is_middle_name_required = is_middle_name_required2;
    }

    public void setMedical_registration_flag(String medical_registration_flag2) {
        this.medical_registration_flag = medical_registration_flag2;
    }

    public void setMedical_registration_label(String medical_registration_label2) {
        this.medical_registration_label = medical_registration_label2;
    }

    public void setMedical_registration_text_flag(String medical_registration_text_flag2) {
        this.medical_registration_text_flag = medical_registration_text_flag2;
    }

    public void setMedical_registration_text_msg(String medical_registration_text_msg2) {
        this.medical_registration_text_msg = medical_registration_text_msg2;
    }

    public void setPassword_flag(String password_flag2) {
        this.password_flag = password_flag2;
    }

    public void setPassword_flag_text(String password_flag_text2) {
        this.password_flag_text = password_flag_text2;
    }

    public void setPreview_img(String preview_img) {
        this.previewImg = preview_img;
    }

    public void setSkip_invite_code(String skip_invite_code2) {
        this.skip_invite_code = skip_invite_code2;
    }

    public void setUploaded_img_url(String uploaded_img_url) {
        this.uploadedImgUrl = uploaded_img_url;
    }

    public void setUser_type(String user_type2) {
        this.user_type = user_type2;
    }

    public void setVerification_flag(String verification_flag2) {
        this.verification_flag = verification_flag2;
    }
}
