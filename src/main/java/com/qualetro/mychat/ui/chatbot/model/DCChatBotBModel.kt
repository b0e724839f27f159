/*
 * Chat message record filled by Gson from history JSON, where key names differ from some field
 * names; the repository then sets profileImageUrl and swaps placeholders in mMessage and option
 * labels.
 */
package com.qualetro.mychat.ui.chatbot.model

import com.google.gson.annotations.SerializedName

class DCChatBotBModel {
    @SerializedName("isBot")
    var isBot: Boolean = false

    @SerializedName("isHistory")
    var isHistory: Boolean = false

    @SerializedName("inputType")
    var inputType: String? = ""

    @SerializedName("description")
    var mMessage: String? = ""

    @SerializedName("imageUri")
    var mImageUrl: String? = ""

    @SerializedName("options")
    var listOption: MutableList<DCChatBotOptionBModel> = mutableListOf()

    @SerializedName("id")
    var mId:Int=-1

    var profileImageUrl: String?=""

    var mMessageType:Int=-1


}
