/*
 * Turns loosely typed maps into calendar dot records: the list builder passes each map to the
 * single-map converter, which copies the "date", "productType" and "color" entries into a new
 * instance.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCCalenderDotsModel  {

    var date:Long = 0

    var productType:Int = 0

    var color:String = ""

    companion object {
        fun getCalenderDotsList(dataList: List<Map<String, Any>>?): MutableList<DCCalenderDotsModel> {
            var listCD = mutableListOf<DCCalenderDotsModel>()
            // A null input list gives an empty list, not null.
            if (dataList != null) {

                for (data in dataList) {

                    listCD.add(getModelFromGson(data))

                }
            }
            return listCD
        }

        fun getModelFromGson(mapdata: Map<String, Any>): DCCalenderDotsModel {
            var model = DCCalenderDotsModel()
            model.date = Utils.convertToLong(mapdata["date"])
            // The "!!" throws if the "productType" key is missing.
            model.productType = Utils.convertToInteger(mapdata["productType"]!!)
            // A missing "color" key becomes the text "null".
            model.color = mapdata["color"].toString()
            return model
        }
    }
}
