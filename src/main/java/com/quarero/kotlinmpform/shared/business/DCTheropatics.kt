/*
 * Turns loosely typed response maps into DCTheropatics objects: getTheropaticsList passes each map
 * to getModelFromGson, which copies four keys into fresh mutable fields.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCTheropatics() {
    var id: Int = 0
    var name: String = ""
    var isSelected:Int = 0
    var image:String = ""

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCTheropatics {
            val theropatics = DCTheropatics()
            theropatics.id = Utils.convertToInteger((resposneHashMap.get("id")))
            // Keys differ from field names: title fills name and logo fills image; a missing or
            // null value becomes the text "null" through Kotlin's toString.
            theropatics.name = resposneHashMap.get("title").toString()
            theropatics.image = resposneHashMap.get("logo").toString()
            theropatics.isSelected = Utils.convertToInteger((resposneHashMap.get("isSelected")))

            return theropatics
        }
        fun getTheropaticsList(dataList: List<Map<String, Any>>?): MutableList<DCTheropatics> {
            val theropaticList: MutableList<DCTheropatics> = mutableListOf<DCTheropatics>()
            // A null list yields an empty list; otherwise the output keeps input order, one object
            // per map.
            if (dataList != null) {
                for (item in dataList) {
                    val model: DCTheropatics = DCTheropatics.getModelFromGson(item)
                    theropaticList.add(model)
                }
                return theropaticList
            }
            return theropaticList
        }
    }
}
