/*
 * Builds DCSponsor records from decoded key-value maps and converts an optional list of such maps
 * into a mutable list in input order. Each field is overwritten only when its key holds a non-null
 * value. The nested target map is handed to DCTarget's own parser.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCSponsor {

    /**
     * -1 stays as the id when the map has no usable id entry.
     */
    var id: Int = -1
    var logo: String = ""
    var name: String = ""
    var title: String = ""
    var banner: String = ""
    var target: DCTarget = DCTarget()

    companion object {

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCSponsor {
            val dcSponsor: DCSponsor = DCSponsor()
            // Logs the object before any field is set, so the output shows only default values.
            KNPlatformUtil().log("dcSponsor"+dcSponsor.toString())
            if (resposneHashMap.get("id") != null) {
                dcSponsor.id = Utils.convertToInteger(resposneHashMap.get("id"))
            }
            if (resposneHashMap.get("logo") != null) {
                dcSponsor.logo = resposneHashMap.get("logo").toString()
            }
            if (resposneHashMap.get("name") != null) {
                dcSponsor.name = resposneHashMap.get("name").toString()
            }
            if (resposneHashMap.get("target") != null) {
                // A target value that is not a map fails the cast with a ClassCastException.
                dcSponsor.target = DCTarget.getModelFromGson(resposneHashMap.get("target") as Map<String, Any>)
            }
            if (resposneHashMap.get("title") != null) {
                dcSponsor.title = resposneHashMap.get("title").toString()
            }
            if (resposneHashMap.get("banner") != null) {
                dcSponsor.banner = resposneHashMap.get("banner").toString()
            }
            return dcSponsor
        }

        fun getSponsorList(dataList: List<Map<String, Any?>>?): MutableList<DCSponsor> {
            val sponsors: ArrayList<DCSponsor> = ArrayList<DCSponsor>()
            // Null input gives an empty list.
            if (dataList != null){
                for (data in dataList){
                    sponsors.add(getModelFromGson(data as Map<String, Any>))
                }
            }
            return sponsors
        }

    }
}
