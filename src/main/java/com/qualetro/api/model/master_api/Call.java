/*
 * Holds one int flag from is_call_enable; as a primitive it defaults to 0 when the key is absent.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Call {

    @Expose
    @SerializedName("is_call_enable")
    private int isCallEnabled;

    public int getIsCallEnabled() {
        return isCallEnabled;
    }

    public void setIsCallEnabled(int isCallEnabled) {
        this.isCallEnabled = isCallEnabled;
    }
}
