package com.quarero.chat.models

import com.google.gson.annotations.SerializedName

/**
 * The chat connection settings, read from the sample_config.json asset.
 */
class DCCTSampleConfigs {
    @SerializedName("chat_port")
    var chatPort: Int = 0
    @SerializedName("socket_timeout")
    var chatSocketTimeout: Int = 0
    @SerializedName("use_tls")
    var isUseTls: Boolean = false
    @SerializedName("keep_alive")
    var isKeepAlive: Boolean = false
    @SerializedName("auto_join")
    var isAutoJoinEnabled: Boolean = false
    @SerializedName("auto_mark_delivered")
    var isAutoMarkDelivered: Boolean = false
    @SerializedName("reconnection_allowed")
    var isReconnectionAllowed: Boolean = false
    @SerializedName("allow_listen_network")
    var isAllowListenNetwork: Boolean = false
}
