/*
 * Builds a serializable consent-target record from a loosely typed map by copying its type, id and
 * url entries as strings.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCConsentTargetModel {
    var type: String = ""
    var id: String = ""
    var url: String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCConsentTargetModel {
            var consentTargetModel = DCConsentTargetModel()

            resposneHashMap.get("type").let {
                // A missing key, or a value whose string form is "null", leaves the field at its
                // empty default; for example {"id": 42} gives id "42" and empty type and url.
                if (it != null && it.toString() != "null") {
                    consentTargetModel.type = it.toString()
                }
            }
            resposneHashMap.get("id").let {
                if (it != null && it.toString() != "null") {
                    consentTargetModel.id = it.toString()
                }
            }
            resposneHashMap.get("url").let {
                if (it != null && it.toString() != "null") {
                    consentTargetModel.url = it.toString()
                }
            }

            return consentTargetModel
        }
    }

}
