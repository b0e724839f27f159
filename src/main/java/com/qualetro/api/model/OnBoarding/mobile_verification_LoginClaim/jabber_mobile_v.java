/*
 * Gson model for chat credentials, a "chat_id" and a "password". The constructor sets only the
 * password, so chat_id stays null until it is parsed or set.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class jabber_mobile_v {
    @SerializedName("chat_id")
    @Expose
    private String chat_id;
    @SerializedName("password")
    @Expose
    private String password;

    public jabber_mobile_v(String password) {
        this.password = password;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getPassword() {
        return password;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
