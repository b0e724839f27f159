/*
 * Builds a serializable logo-and-name record from a key-value map, copying each value as text.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCHostedBy {
    var logo: String = ""
    var name: String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCHostedBy {
            val hostedBy = DCHostedBy()
            // Null or missing keys are skipped, so those fields keep "" instead of becoming
            // "null".
            if (resposneHashMap["logo"] != null) {
                hostedBy.logo = resposneHashMap["logo"].toString()
            }
            if (resposneHashMap["name"] != null) {
                hostedBy.name = resposneHashMap["name"].toString()
            }
            return hostedBy
        }
    }
}
