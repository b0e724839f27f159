/*
 * Turns loosely typed maps, such as parsed JSON responses, into DCBanner objects: getBannerList
 * walks a list and hands each entry to getModelFromGson, which fills a fresh banner field by field
 * from the matching keys.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCBanner {
    var caption: String = ""
    var event_type_id: Int = -1
    var file_type: String = ""
    var file_url: String = ""
    var id: Int = -1
    var preview_url: String = ""

    companion object {

        fun getBannerList(dataList: List<Map<String, Any>?>?): MutableList<DCBanner> {
            val tempDataList: MutableList<DCBanner> = mutableListOf()
            // A null dataList yields an empty list rather than null.
            dataList?.forEach { item ->
                tempDataList.add(getModelFromGson(item as Map<String, Any>))
            }
            return tempDataList
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCBanner {
            val dcBanner = DCBanner()

            // Keys that are absent or mapped to null keep the defaults, -1 for the ids and an
            // empty string for the text fields; any other value is stored through toString.
            resposneHashMap["caption"]?.let { dcBanner.caption = it.toString() }
            resposneHashMap["event_type_id"]?.let { dcBanner.event_type_id = Utils.convertToInteger(it) }
            resposneHashMap["file_type"]?.let { dcBanner.file_type = it.toString() }
            resposneHashMap["file_url"]?.let { dcBanner.file_url = it.toString() }
            resposneHashMap["id"]?.let { dcBanner.id = Utils.convertToInteger(it) }
            resposneHashMap["preview_url"]?.let { dcBanner.preview_url = it.toString() }

            return dcBanner
        }
    }
}
