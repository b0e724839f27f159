/*
 * Turns untyped key/value maps, such as a decoded JSON response, into DCEventSessionList objects,
 * one per map and in input order; getEventSessionList hands each map to getModelFromGson, which
 * reads snake_case keys into the fields and passes the nested mapped_products_list to
 * DCMappedProductList.getMappedProductList.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventSessionList {
    var productId: Int = -1
    var productType: Int = -1
    var displayName: String = ""
    var timeZone: String = ""
    var startDateTime: Long = 0
    var endDateTime: Long = 0
    var mappedProductsList: MutableList<DCMappedProductList> = mutableListOf()


    companion object {
        // A null input list yields an empty mutable list rather than null.
        fun getEventSessionList(dataList: List<Map<String, Any>?>?): MutableList<DCEventSessionList> {
            val list: MutableList<DCEventSessionList> = mutableListOf()
            if (dataList != null) {
                for (m in dataList) {
                    list.add(getModelFromGson(m as Map<String, Any>))
                }
            }
            return list
        }

        fun getModelFromGson(responseHashMap: Map<String, Any?>): DCEventSessionList {
            val list = DCEventSessionList()
            list.productId = Utils.convertToInteger(responseHashMap["product_id"])
            list.productType = Utils.convertToInteger(responseHashMap["product_type"])
            // Read without a null check, unlike the keys below, so a missing display_name becomes
            // the text "null" through Kotlin's nullable toString.
            list.displayName = responseHashMap["display_name"].toString()

            // Optional keys are only written when present, so absent ones keep their defaults:
            // empty time zone, 0 for both timestamps and an empty product list.
            if (responseHashMap["time_zone"] != null) {
                list.timeZone = responseHashMap["time_zone"].toString()
            }
            if (responseHashMap["start_datetime"] != null) {
                list.startDateTime = Utils.convertToLong(responseHashMap["start_datetime"]).toLong()
            }
            if (responseHashMap["end_datetime"] != null) {
                list.endDateTime = Utils.convertToLong(responseHashMap["end_datetime"]).toLong()
            }
            // Also skips a value whose text is "null" before the unchecked cast to a list of maps.
            if (responseHashMap["mapped_products_list"] != null && responseHashMap["mapped_products_list"].toString() != "null") {
                list.mappedProductsList = DCMappedProductList.getMappedProductList(responseHashMap["mapped_products_list"] as MutableList<Map<String, Any>>)
            }

            return list
        }
    }
}
