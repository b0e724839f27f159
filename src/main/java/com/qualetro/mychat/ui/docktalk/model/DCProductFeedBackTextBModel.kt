/*
 * Parses one feedback heading entry and derives a numeric type from its key.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

import org.json.JSONObject

class DCProductFeedBackTextBModel : Serializable {
    var type :  Int? = 0
    var key: String? = ""
    var heading: String? = ""
    var subHeading: String? = ""

    fun parseResponse(jsonObject: JSONObject?) {

        key = jsonObject?.optString("key")
        heading = jsonObject?.optString("heading")
        subHeading = jsonObject?.optString("sub_heading")

        // For example, key "text" gives 2. A missing key, for which optString returns an empty
        // string, or a null jsonObject gives 0.
        type = when (key) {
            "rating_with_text" -> 1
            "text" -> 2
            "rating" -> 3
            else -> 0
        }
    }
}
