/*
 * Gson model for one dialog entry in the "list" array of qb_data_getDialog, with one field per
 * JSON key, each with a plain getter and setter. Timestamps and the unread count are kept as the
 * raw Strings the server sent, so callers parse or format them themselves. Nested participant
 * objects are mapped to qb_participent_getDialog, and any key missing from the JSON leaves its
 * field null.
 */
package com.qualetro.api.model.quick_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class qb_list_getDialog {
    /**
     * Holds the creation time exactly as the server formats it; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at ;

    @SerializedName("date_of_updation")
    @Expose
    private String date_of_updation ;

    @SerializedName("group_id")
    @Expose
    private String group_id ;

    @SerializedName("group_relation")
    @Expose
    private String group_relation;

    @SerializedName("last_message")
    @Expose
    private String last_message ;

    /**
     * Kept as a String, so sorting dialogs by this value compares text unless the caller converts
     * it first.
     */
    @SerializedName("last_message_date_sent")
    @Expose
    private String last_message_date_sent ;

    @SerializedName("last_message_user_id")
    @Expose
    private String last_message_user_id ;

    @SerializedName("name")
    @Expose
    private String name ;

    /**
     * Occupant ids arrive as JSON numbers and are boxed into Integer values; the list is null when
     * the key is absent.
     */
    @SerializedName("occupants_ids")
    @Expose
    private ArrayList<Integer> occupants_ids;

    /**
     * Each JSON object in "participant" becomes one qb_participent_getDialog, and the getter
     * returns this same list, so any change made to it shows up here.
     */
    @SerializedName("participant")
    @Expose
    private ArrayList<qb_participent_getDialog> participant;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("type")
    @Expose
    private String type ;

    /**
     * This count is delivered as a String, so callers must parse it, for example
     * Integer.parseInt("3") gives 3, and must handle null when the key is missing.
     */
    @SerializedName("unread_messages_count")
    @Expose
    private String unread_messages_count ;

    /**
     * Mapped from "update_at", which is a separate key from "date_of_updation", so the two values
     * can differ.
     */
    @SerializedName("update_at")
    @Expose
    private String update_at ;

    /**
     * Unlike group_id, last_message_user_id and _id, which are Strings, this id is an Integer and
     * can be null.
     */
    @SerializedName("user_id")
    @Expose
    private Integer user_id ;

    @SerializedName("xmpp_room_jid")
    @Expose
    private String xmpp_room_jid;

    @SerializedName("_id")
    @Expose
    private String _id ;

    public String getCreated_at() {
        return created_at;
    }

    public String getDate_of_updation() {
        return date_of_updation;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_relation() {
        return group_relation;
    }

    public String getLast_message() {
        return last_message;
    }

    public String getLast_message_date_sent() {
        return last_message_date_sent;
    }

    public String getLast_message_user_id() {
        return last_message_user_id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Integer> getOccupants_ids() {
        return occupants_ids;
    }

    public ArrayList<qb_participent_getDialog> getParticipant() {
        return participant;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }

    public String getUnread_messages_count() {
        return unread_messages_count;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getXmpp_room_jid() {
        return xmpp_room_jid;
    }

    public String get_id() {
        return _id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate_of_updation(String date_of_updation) {
        this.date_of_updation = date_of_updation;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_relation(String group_relation) {
        this.group_relation = group_relation;
    }

    public void setLast_message(String last_message) {
        this.last_message = last_message;
    }

    public void setLast_message_date_sent(String last_message_date_sent) {
        this.last_message_date_sent = last_message_date_sent;
    }

    public void setLast_message_user_id(String last_message_user_id) {
        this.last_message_user_id = last_message_user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupants_ids(ArrayList<Integer> occupants_ids) {
        this.occupants_ids = occupants_ids;
    }

    public void setParticipant(ArrayList<qb_participent_getDialog> participant) {
        this.participant = participant;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnread_messages_count(String unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setXmpp_room_jid(String xmpp_room_jid) {
        this.xmpp_room_jid = xmpp_room_jid;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
