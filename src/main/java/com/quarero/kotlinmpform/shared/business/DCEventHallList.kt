/*
 * Builds the list of event halls from decoded response maps. getEventHallList always puts a
 * placeholder hall first, with id 0 and its name taken from the business manager, and then
 * converts each map through the private getModelFromGson.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.DCFBusinessManager
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventHallList {

    var id: Int = 0
    var name: String = ""

    companion object {

        private fun getModelFromGson(resposneHashMap: Map<String, Any>): DCEventHallList {
            val hall = DCEventHallList()
            hall.id = Utils.convertToInteger(resposneHashMap["id"])
            // A missing or null "name" becomes the text "null" here, because Kotlin's toString on
            // a null value returns that text.
            hall.name = resposneHashMap["name"].toString()
            return hall
        }

        fun getEventHallList(dataList: MutableList<Map<String, Any>>?): MutableList<DCEventHallList> {
            val list = mutableListOf<DCEventHallList>()
            val defaultHall = DCEventHallList()
            defaultHall.id    = 0
            // dcBuisnessManagerInterface must be set before this call, or the !! throws a
            // NullPointerException.
            defaultHall.name  = DCFBusinessManager.dcBuisnessManagerInterface!!.eventHallKeyName
            list.add(0,defaultHall)
            // When dataList is null, the result holds only the placeholder hall.
            if(dataList != null){
                for (item in dataList) {
                    list.add(getModelFromGson(item))
                }
            }
            return list
        }
    }

}
