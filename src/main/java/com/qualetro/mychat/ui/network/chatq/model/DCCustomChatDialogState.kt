/*
 * Holds a serializable chat dialog state whose mData is a JSON string. getChatIds reads that
 * JSON's arrayChatIds array into a list of ints.
 */
package com.qualetro.mychat.ui.network.chatq.model

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class DCCustomChatDialogState : Serializable {
    var status: Int? = -1
    var mData: String? = ""
    var createdAt: Long? = 0
    var updatedAt: Long? = 0

    fun getChatIds(): List<Int> {
        var arrayList = ArrayList<Int>()
        // A null or empty mData gives an empty list. Otherwise org.json throws if mData is not an
        // object or lacks arrayChatIds.
        if (!mData.isNullOrEmpty()) {
            var objectJson = JSONObject(mData)
            var array: JSONArray? = objectJson.getJSONArray("arrayChatIds")
            array?.let {
                for (x: Int in 0..(it.length() - 1)) {
                    arrayList.add(it.getInt(x))
                }

            }
        }
        return arrayList
    }


}
