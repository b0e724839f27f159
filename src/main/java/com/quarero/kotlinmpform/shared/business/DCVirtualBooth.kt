/*
 * Builds virtual booth models from decoded response maps. getModelFromGson fills one booth from a
 * map and delegates the target to DCTarget, while getVirtualBoothList turns a list of such maps
 * into booths in the same order.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCVirtualBooth {

    var id: Int = -1
    var title: String = ""
    var banner: String = ""
    var target: DCTarget = DCTarget()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCVirtualBooth {

            val dcVirtualBooth = DCVirtualBooth()
            // This log runs before any field is set, so it shows the default-valued object.
            KNPlatformUtil().log("dcVirtualBooth$dcVirtualBooth")
            // Each key is copied only when present, so missing keys keep the defaults of -1, an
            // empty string or a new DCTarget.
            if (resposneHashMap["id"] != null) {
                dcVirtualBooth.id = Utils.convertToInteger(resposneHashMap["id"])
            }
            if (resposneHashMap["target"] != null) {
                dcVirtualBooth.target = DCTarget.getModelFromGson(resposneHashMap["target"] as Map<String, Any>)
            }
            if (resposneHashMap["title"] != null) {
                dcVirtualBooth.title = resposneHashMap["title"].toString()
            }
            if (resposneHashMap["banner"] != null) {
                dcVirtualBooth.banner = resposneHashMap["banner"].toString()
            }
            return dcVirtualBooth
        }
        fun getVirtualBoothList(dataList: List<Map<String, Any>>?): MutableList<DCVirtualBooth> {
            val eventList = ArrayList<DCVirtualBooth>()
            // A null list yields an empty list rather than null.
            if (dataList != null) {
                for (data in dataList)
                    eventList.add(DCVirtualBooth.getModelFromGson(data))
            }
            return eventList
        }
    }
}
