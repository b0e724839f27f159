/*
 * Builds a consent model from a decoded response map. A key that is missing, null, or whose string
 * form is "null" leaves its default in place, so callers always get a non-null target.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCConsentModel {
    /**
     * -1 remains when the map has no usable "consent" entry, which sets it apart from any
     * converted value.
     */
    var consent: Int = -1
    var target: DCConsentTargetModel = DCConsentTargetModel()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCConsentModel {
            val model = DCConsentModel()

            if (resposneHashMap["consent"] != null && resposneHashMap["consent"].toString() != "null") {
                model.consent = Utils.convertToInteger(resposneHashMap["consent"])
            }

            if (resposneHashMap["target"] != null && resposneHashMap["target"].toString() != "null") {
                val o = resposneHashMap["target"]
                // The cast requires "target" to be a map; any other type throws here.
                val targetModel = DCConsentTargetModel.getModelFromGson(o as Map<String, Any>)
                model.target = targetModel
            }

            return model
        }
    }
}
