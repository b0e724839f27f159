/*
 * Reads two refresh settings from a JSONObject at construction.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

import org.json.JSONObject

class DCPreAutoloadDetail(jsonDict: JSONObject?) : Serializable {
    var api_refresh_interval: Int? = 0
    var api_refresh_count: Int? = 0

    /**
     * optInt gives 0 for a missing key, but a null jsonDict sets both fields to null instead of 0.
     */
    init {
        this.api_refresh_interval = jsonDict?.optInt("api_refresh_interval")
        this.api_refresh_count = jsonDict?.optInt("api_refresh_count")
    }
}
