/*
 * Holds three integers that parseResponse reads under the same keys DCProductFeedBackTextBModel
 * maps to types.
 */
package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable

import org.json.JSONObject

class DCProductFeedBackBModel : Serializable {
    var ratingWithText: Int? = 0
    var text :  Int? = 0
    var rating: Int? = 0

    /**
     * A missing key yields 0, and a null jsonObject sets all three fields to null.
     */
    fun parseResponse(jsonObject: JSONObject?) {

        ratingWithText = jsonObject?.optInt("rating_with_text")
        text = jsonObject?.optInt("text")
        rating = jsonObject?.optInt("rating")

    }
}
