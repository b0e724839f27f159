package com.quarero.chat.models

import com.google.gson.annotations.SerializedName

/**
 * The QuickBlox application credentials and endpoints, read from the qb_config.json asset.
 */
class DCCTQbConfigs {
    @SerializedName("app_id")
    var appId: String? = null
    @SerializedName("auth_key")
    var authKey: String? = null
    @SerializedName("auth_secret")
    var authSecret: String? = null
    @SerializedName("account_key")
    var accountKey: String? = null
    @SerializedName("api_domain")
    var apiDomain: String? = null
    @SerializedName("chat_domain")
    var chatDomain: String? = null
}
