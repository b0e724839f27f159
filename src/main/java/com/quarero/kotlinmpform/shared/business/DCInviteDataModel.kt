/*
 * Builds a DCInviteDataModel from a parsed response map, copying title, description and button
 * only when present, so missing fields keep their empty defaults.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCInviteDataModel {

    var title: String = ""
    /**
     * Filled from the "description" key, not "mdescription".
     */
    var mdescription: String = ""
    var button: DCInviteCodeButton = DCInviteCodeButton()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCInviteDataModel {
            val model = DCInviteDataModel()

            // A key that is absent, or whose value prints as "null", leaves the default in place.
            if (resposneHashMap["title"] != null && resposneHashMap["title"].toString() != "null") {
                model.title = resposneHashMap["title"].toString()
            }
            if (resposneHashMap["description"] != null && resposneHashMap["description"].toString() != "null") {
                model.mdescription = resposneHashMap["description"].toString()
            }
            if (resposneHashMap["button"] != null && resposneHashMap["button"].toString() != "null") {
                // The nested button value must itself be a map, or this cast throws.
                model.button = DCInviteCodeButton.getModelFromGson(resposneHashMap["button"] as Map<String, Any>)
            }

            return model
        }
    }
}
