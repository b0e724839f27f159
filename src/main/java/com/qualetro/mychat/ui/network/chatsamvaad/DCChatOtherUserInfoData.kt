/*
 * Gson wrapper mapping the JSON user_info array to a list of user models.
 */
package com.qualetro.mychat.ui.network.chatsamvaad

import com.google.gson.annotations.SerializedName

data class DCChatOtherUserInfoData(@SerializedName("user_info") val userInfo : List<DCChatOtherUserInfoBModel>)
