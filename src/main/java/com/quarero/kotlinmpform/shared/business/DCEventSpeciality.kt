/*
 * Builds DCEventSpeciality objects from untyped maps: getEventSpecialityList runs each entry
 * through getModelFromGson in order, and a null list gives an empty one.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventSpeciality {

    var id: Int = 0
    var name: String = ""

    companion object {
        fun getEventSpecialityList(dataList: List<Map<String, Any>>?): MutableList<DCEventSpeciality> {
            val list: MutableList<DCEventSpeciality> = mutableListOf()
            if (dataList != null) {
                for (m in dataList) {
                    list.add(getModelFromGson(m))
                }
            }
            return list
        }

        fun getModelFromGson(mapdata: Map<String, Any?>): DCEventSpeciality {
            val speciality = DCEventSpeciality()

            // Each key is copied only when present, so a map without id or name leaves id at 0 and
            // name empty.
            if (mapdata["id"] != null) {
                speciality.id = Utils.convertToInteger(mapdata["id"]);
            }
            if (mapdata["name"] != null) {
                speciality.name = mapdata["name"].toString()
            }
            return speciality
        }
    }
}
