/*
 * Builds speaker records from a list of string-keyed maps: getEventSpeakerList walks the list in
 * order and hands each map to getModelFromGson, which fills one record.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCSpeakerEventList {
    /**
     * These defaults remain only on instances built directly, since getModelFromGson assigns every
     * field.
     */
    var speaker_id = -1
    var name = ""
    var email = ""
    var role = ""
    var profile_pic = ""
    var synopsis = ""
    var speciality_name = ""
    var speaker_custom_id = ""
    var qualification = ""
    companion object{
        fun getEventSpeakerList(dataList: List<Map<String, Any>>?): MutableList<DCSpeakerEventList> {
            val list: MutableList<DCSpeakerEventList> = mutableListOf()
            // A null input list gives an empty mutable list, not null.
            if(dataList != null) {
                for(i in dataList) {
                    val m = getModelFromGson(i)
                    list.add(m)
                }
            }
            return list
        }

        fun getModelFromGson(responseHashMap: Map<String,Any>) =
            DCSpeakerEventList().apply {
                speaker_id = Utils.convertToInteger(responseHashMap["speaker_id"])
                // A missing key reads as null, and null.toString() gives the text "null", not an
                // empty string; the same holds for each string field below.
                name = responseHashMap["name"].toString()
                role = responseHashMap["role"].toString()
                profile_pic = responseHashMap["profile_pic"].toString()
                synopsis = responseHashMap["synopsis"].toString()
                speciality_name = responseHashMap["speciality_name"].toString()
                speaker_custom_id = responseHashMap["speaker_custom_id"].toString()
                qualification = responseHashMap["qualification"].toString()
                email = responseHashMap["email"].toString()
            }

    }
}
