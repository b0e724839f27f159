/*
 * Bot option mapped by Gson from the nested options array; the repository replaces placeholders in
 * label, which is read from the JSON key title.
 */
package com.qualetro.mychat.ui.chatbot.model

import com.google.gson.annotations.SerializedName

class DCChatBotOptionBModel {
    @SerializedName("id")
    var id: Int? = -1

    @SerializedName("title")
    var label: String? = ""

    @SerializedName("value")
    var value: String? = ""

    @SerializedName("imageUri")
    var imageUri: String? = ""

    @SerializedName("nextNode")
    var nextNode: Int = -1

    @SerializedName("type")
    var type: String = ""

    @SerializedName("responseType")
    var responseType: String = ""
}
