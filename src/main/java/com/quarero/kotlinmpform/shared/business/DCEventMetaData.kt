/*
 * Parses an event's metadata map into up to four optional sections: about, faq, skp_policies and
 * media. Each section is built by DCItemEventMetaData.getModelFromGson. A section stays null when
 * its key is absent or its value prints as "null".
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCEventMetaData {

    var about: DCItemEventMetaData? = null
    var faq: DCItemEventMetaData? = null
    var skp_policies: DCItemEventMetaData? = null
    var media: DCItemEventMetaData? = null

    companion object {

        fun getModelFromGson(resposneHashMap : Map<String,Any>): DCEventMetaData {
            val eventMetaData = DCEventMetaData()

            // The two checks skip both a missing key and a value whose toString is "null". Any
            // other value is cast unchecked to a map, so a non-map value here throws
            // ClassCastException. The same applies to the three checks below.
            if(resposneHashMap["about"] != null && resposneHashMap["about"].toString() != "null"){
                eventMetaData.about = DCItemEventMetaData.getModelFromGson(resposneHashMap["about"] as Map<String,Any>)
            }

            if(resposneHashMap["faq"] != null && resposneHashMap["faq"].toString() != "null"){
                eventMetaData.faq = DCItemEventMetaData.getModelFromGson(resposneHashMap["faq"] as Map<String,Any>)
            }

            if(resposneHashMap["skp_policies"] != null  && resposneHashMap["skp_policies"].toString() != "null"){
                eventMetaData.skp_policies = DCItemEventMetaData.getModelFromGson(resposneHashMap["skp_policies"] as Map<String,Any>)
            }

            if(resposneHashMap["media"] != null && resposneHashMap["media"].toString() != "null"){
                eventMetaData.media = DCItemEventMetaData.getModelFromGson(resposneHashMap["media"] as Map<String,Any>)
            }


            return eventMetaData;
        }

    }

}
