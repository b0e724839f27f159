/*
 * Pairs the chat_id and jabber_name strings from a referral entry's chat_credentials JSON object.
 * Gson fills both fields, and each stays null when its key is absent.
 */
package com.qualetro.api.model.invite_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatCredentials {

    @SerializedName("chat_id")
    @Expose
    private String chatId;
    @SerializedName("jabber_name")
    @Expose
    private String jabberName;

    public String getChatId() {
        return chatId;
    }

    public String getJabberName() {
        return jabberName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setJabberName(String jabberName) {
        this.jabberName = jabberName;
    }

}
