/*
 * Builds a DCBlockedMr from a response map by handing the entries under "blockedMr" to
 * DCBlockedProfile.getDCBlockedMrList and converting "offset" to an Int.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCBlockedMr {
    var dcBlockedProfileList: List<DCBlockedProfile> = mutableListOf()
    var offset: Int = 0

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCBlockedMr {
            val dcBlockedMr = DCBlockedMr()
            // The map must hold a list under "blockedMr"; if the key is missing or holds another
            // type, this cast throws.
            val tempDataList = resposneHashMap["blockedMr"] as MutableList<Map<String, Any>>
            dcBlockedMr.dcBlockedProfileList = DCBlockedProfile.getDCBlockedMrList(tempDataList)
            dcBlockedMr.offset = Utils.convertToInteger(resposneHashMap["offset"])
            return dcBlockedMr
        }
    }
}
