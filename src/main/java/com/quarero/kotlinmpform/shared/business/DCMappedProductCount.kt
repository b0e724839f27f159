/*
 * Turns parsed maps into identifier and count records. The list builder hands each map, in order,
 * to the single-map builder, which reads the identifier as text and passes the raw count through
 * Utils.convertToInteger.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMappedProductCount {

    var identifier: String = ""
    var count: Int = -1


    companion object {


        /**
         * A null list gives an empty list instead of failing, and each map adds exactly one record
         * in the same position.
         */
        fun getEventMappedCountList(dataList: List<Map<String, Any>>?): MutableList<DCMappedProductCount> {
            val userRoleList = ArrayList<DCMappedProductCount>()

            if (dataList != null)
                for (dataHashMap in dataList) {
                    userRoleList.add(DCMappedProductCount.getModelFromGson(dataHashMap))
                }

            return userRoleList
        }


        fun getModelFromGson(responseHashMap: Map<String, Any>): DCMappedProductCount {

            val model = DCMappedProductCount()
            model.count = Utils.convertToInteger(responseHashMap["count"])
            // A missing identifier becomes the text "null", not the empty default.
            model.identifier = responseHashMap["identifier"].toString()

            return model
        }

    }


}
