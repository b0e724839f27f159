/*
 * Gson model for one entry of a dialog's "participant" array, created while qb_list_getDialog is
 * parsed. Each of its seven fields is a String mapped to the JSON key of the same name, with a
 * plain getter and setter. A key the server leaves out leaves the matching field null, and nothing
 * here checks or converts the values.
 */
package com.qualetro.api.model.quick_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class qb_participent_getDialog {
    @SerializedName("chat_id")
    @Expose
    private String chat_id;

    /**
     * Connection is a plain String, not an enum, so any value the server sends is accepted.
     */
    @SerializedName("connection")
    @Expose
    private String connection;

    @SerializedName("custom_id")
    @Expose
    private String custom_id ;

    @SerializedName("jabber_name")
    @Expose
    private String jabber_name ;

    @SerializedName("last_action_by")
    @Expose
    private String last_action_by;

    @SerializedName("name")
    @Expose
    private String name ;

    /**
     * The picture path is stored as received, with no prefix added and no check made.
     */
    @SerializedName("profile_pic_path")
    @Expose
    private String profile_pic_path ;


    public String getChat_id() {
        return chat_id;
    }

    public String getConnection() {
        return connection;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public String getJabber_name() {
        return jabber_name;
    }

    public String getLast_action_by() {
        return last_action_by;
    }

    public String getName() {
        return name;
    }

    public String getProfile_pic_path() {
        return profile_pic_path;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }

    public void setJabber_name(String jabber_name) {
        this.jabber_name = jabber_name;
    }

    public void setLast_action_by(String last_action_by) {
        this.last_action_by = last_action_by;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_pic_path(String profile_pic_path) {
        this.profile_pic_path = profile_pic_path;
    }
}
