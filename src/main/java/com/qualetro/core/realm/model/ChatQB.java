/*
 * Realm model for one stored chat message, keyed by serverId. It holds sender, recipient and
 * dialog ids, text, attachment details, delivery and read id strings, int flags, send time and a
 * raw byte payload. Each field is plain storage behind a getter and setter, with no conversion or
 * validation. On a managed object every setter must run inside a Realm write transaction.
 */
package com.qualetro.core.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatQB extends RealmObject {

    /**
     * Realm allows one object per serverId; inserting a duplicate key throws, while
     * copyToRealmOrUpdate replaces the existing row.
     */
    @PrimaryKey
    private String serverId;
    private String recipient_id;
    private String message;
    private String updated_at;
    /**
     * Delivered and read ids are each kept as one string, and this class defines no format for
     * joining several ids.
     */
    private String delivered_ids;
    private String read_ids;
    private String sender_id;
    private String attachments_url;
    private String attachments_type;
    private String chat_dialog_id;
    private String attachments_id;
    private String attachments_local_uri;
    /**
     * read, isBlockMessage and noHistory are ints rather than booleans, and no range is enforced,
     * so any int value is stored.
     */
    private int read;
    private int isBlockMessage;
    private String extraMessage;
    /**
     * Send time is kept as a long with no unit or time zone applied here, unlike updated_at, which
     * stays a string.
     */
    private long date_sent;
    /**
     * Separate from the primary key; Realm does not make this int unique, so duplicate ids are
     * accepted.
     */
    private int id;
    /**
     * Binary payload stored as-is by Realm; the class never reads or interprets its bytes.
     */
    private byte[] chatData;
    private String messageType;
    private int noHistory;

    public String getAttachments_id() {
        return attachments_id;
    }

    public void setAttachments_id(String attachments_id) {
        this.attachments_id = attachments_id;
    }

    public String getAttachments_local_uri() {
        return attachments_local_uri;
    }

    public void setAttachments_local_uri(String attachments_local_uri) {
        this.attachments_local_uri = attachments_local_uri;
    }

    public int getIsBlockMessage() {
        return isBlockMessage;
    }

    public void setIsBlockMessage(int isBlockMessage) {
        this.isBlockMessage = isBlockMessage;
    }

    public int getNoHistory() {
        return noHistory;
    }

    public void setNoHistory(int noHistory) {
        this.noHistory = noHistory;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public byte[] getChatData() {
        return chatData;
    }

    public void setChatData(byte[] chatData) {
        this.chatData = chatData;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getServerId() {
        return serverId;
    }

    /**
     * On a managed object Realm rejects changing the primary key, so set serverId before the
     * object is added.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDelivered_ids() {
        return delivered_ids;
    }

    public void setDelivered_ids(String delivered_ids) {
        this.delivered_ids = delivered_ids;
    }

    public String getRead_ids() {
        return read_ids;
    }

    public void setRead_ids(String read_ids) {
        this.read_ids = read_ids;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getAttachments_url() {
        return attachments_url;
    }

    public void setAttachments_url(String attachments_url) {
        this.attachments_url = attachments_url;
    }

    public String getAttachments_type() {
        return attachments_type;
    }

    public void setAttachments_type(String attachments_type) {
        this.attachments_type = attachments_type;
    }

    public String getChat_dialog_id() {
        return chat_dialog_id;
    }

    public void setChat_dialog_id(String chat_dialog_id) {
        this.chat_dialog_id = chat_dialog_id;
    }

    public long getDate_sent() {
        return date_sent;
    }

    public void setDate_sent(long date_sent) {
        this.date_sent = date_sent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
