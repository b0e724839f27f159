/*
 * Holds one other user's chat details, mapped by Gson from snake_case JSON keys, with integer
 * flags for connect, chat and connection status.
 */
package com.qualetro.mychat.ui.network.chatsamvaad

import com.google.gson.annotations.SerializedName

data class DCChatOtherUserInfoBModel(@SerializedName("uuid") val uuid : String,
                                     @SerializedName("is_connect_enable") val isConnectEnable : Int? = 0,
                                     @SerializedName("chat_allow") val chatAllow : Int? = 0,
                                     @SerializedName("permission") val permission : String? = "",
                                     @SerializedName("connection_status") val connectionStatus : Int = 0
)
