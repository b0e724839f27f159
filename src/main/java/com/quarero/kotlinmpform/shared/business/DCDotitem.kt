/*
 * Converts loosely typed maps into serializable dot items with a product type and color, one map
 * at a time or a whole list in order.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCDotitem {
    var productType: Int = 0
    var color: String = ""

    companion object {
        fun getDotItemList(dataList: List<Map<String, Any>>?): MutableList<DCDotitem> {
            var returnDotItemList: MutableList<DCDotitem> = arrayListOf<DCDotitem>()
            // A null list gives an empty list.
            dataList?.forEach {
                returnDotItemList.add(this.getModelFromGson(it))
            }
            return returnDotItemList
        }

        fun getModelFromGson(mapdata: Map<String, Any>?): DCDotitem {
            val dotItem = DCDotitem()
            dotItem.productType = Utils.convertToInteger(mapdata?.get("productType"))
            // Color is not null-checked, so a missing key or null map gives the string "null".
            dotItem.color = mapdata?.get("color").toString()
            return dotItem
        }

    }
}
