/*
 * Turns one loosely typed response map into an event metadata record with four string fields read
 * by fixed keys. Values that are not strings are kept as their toString text, and each call
 * returns a new object.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCItemEventMetaData {
    var data_identifier: String = ""
    var data_type: String = ""
    var tab_name: String = ""
    var tab_data: String = ""

    companion object {
        // Convert from resposneHashMap: Map<String, Any> to DCItemEventMetaData; missing or "null" values keep the empty default
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCItemEventMetaData {
            val data = DCItemEventMetaData()
            // The null test covers an absent key, while the string test also rejects a present
            // value whose text is "null".
            if (resposneHashMap["data_identifier"] != null && resposneHashMap["data_identifier"].toString() != "null") {
                data.data_identifier = resposneHashMap["data_identifier"].toString()
            }

            if (resposneHashMap["data_type"] != null && resposneHashMap["data_type"].toString() != "null") {
                data.data_type = resposneHashMap["data_type"].toString()
            }

            if (resposneHashMap["tab_name"] != null && resposneHashMap["tab_name"].toString() != "null") {
                data.tab_name = resposneHashMap["tab_name"].toString()
            }

            if (resposneHashMap["tab_data"] != null && resposneHashMap["tab_data"].toString() != "null") {
                // A nested map or list under this key is stored as its printed text, such as
                // "{a=1}", not as structured data.
                data.tab_data = resposneHashMap["tab_data"].toString()
            }

            return data
        }

    }
}
