/*
 * Holds a points summary, with a score and several label texts, filled from a decoded key-value
 * map by getModelFromGson.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCTotalPoints {
    var is_cme_under_progress: String = ""
    var is_cme_under_progress_label: String = ""
    var label_action: String = ""
    var point_label: String = ""
    var score = 0.0f

    companion object {

        /**
         * Each field is set only when its key maps to a non-null value, so missing keys keep the
         * defaults: empty strings and a score of 0.0.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCTotalPoints {

            val totalPoints = DCTotalPoints()

            if (resposneHashMap["is_cme_under_progress"] != null)
                totalPoints.is_cme_under_progress = resposneHashMap["is_cme_under_progress"].toString()

            if (resposneHashMap["is_cme_under_progress_label"] != null)
                totalPoints.is_cme_under_progress_label = resposneHashMap["is_cme_under_progress_label"].toString()

            if (resposneHashMap["label_action"] != null)
                totalPoints.label_action = resposneHashMap["label_action"].toString()

            if (resposneHashMap["point_label"] != null)
                totalPoints.point_label = resposneHashMap["point_label"].toString()

            // Score goes through Utils.convertToFloat, while every other field takes the value's
            // toString text.
            if (resposneHashMap["score"] != null)
                totalPoints.score = Utils.convertToFloat(resposneHashMap["score"])

            return totalPoints
        }
    }
}
