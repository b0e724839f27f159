/*
 * Holds the fields of a comment post and serializes them into a JSON object under short keys, for
 * use as a JSON string.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import org.json.JSONObject

data class DQCommentPostParams(
    val roomName: String,
    val comment: String,
    val userAuth: String,
    val productType: Int,
    val productTypeId: Int,
    val uniqueKey: String,
) {

    /**
     * productType and productTypeId go in as decimal strings, so 3 is stored as "3" rather than a
     * JSON number.
     */
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
        json.put("S1", roomName)
        json.put("A1", userAuth)
        json.put("S4", comment)
        json.put("S2", productType.toString())
        json.put("S3", productTypeId.toString())
        json.put("S5", uniqueKey)
        return json
    }

    fun toJSONString(): String {
        // A new JSONObject is built on each call, so the string always reflects the current field
        // values.
        return toJSONObject().toString()
    }
}
