/*
 * Pairs a "key" string with its "last_update" string as parsed by Gson. The update value stays raw
 * text, or null when absent, and is never parsed or checked here.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfoUpdateBModel {
    @SerializedName("key")
    @Expose
    private var key: String? = null

    fun getKey(): String? = key

    fun setKey(key: String) {
        this.key = key
    }

    @SerializedName("last_update")
    @Expose
    private var lastUpdate: String? = null

    fun getLastUpdate(): String? = lastUpdate

    fun setLastUpdate(lastUpdate: String) {
        this.lastUpdate = lastUpdate
    }
}
