/*
 * Builds a serializable speciality record from a loosely typed key-value map, field by field, and
 * maps a list of such maps to records in the same order. The nested language map goes through
 * DCAppLanguageModel's own factory.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCFeedSpeciality {
    var speciality_id: Int = 0
    var speciality_name: String = ""
    var logo: String = ""
    var is_selected: Int = 0
    var isPrimary: Int = 0
    var videoCount: Int = 0
    var banner: String = ""
    var specialityMultiLang: DCAppLanguageModel = DCAppLanguageModel()


    companion object {
        fun getModelFromGson(mapdata: Map<String, Any>): DCFeedSpeciality {
            val speciality = DCFeedSpeciality()
            speciality.speciality_id = Utils.convertToInteger(mapdata["speciality_id"])
            // A missing or null key makes toString() return the text "null", not the empty
            // default.
            speciality.speciality_name = mapdata["speciality_name"].toString()
            speciality.logo = mapdata["logo"].toString()
            speciality.is_selected = Utils.convertToInteger( mapdata["is_selected"])
            // The map key is "is_primary", while the property name is camel-cased.
            speciality.isPrimary =  Utils.convertToInteger(mapdata["is_primary"])
            speciality.videoCount = Utils.convertToInteger(mapdata["videoCount"])
            speciality.banner = mapdata["banner"].toString()

            // An absent or null value skips the nested conversion and keeps the default
            // DCAppLanguageModel.
            if (mapdata["specialityMultiLang"].toString() != "null") {
                speciality.specialityMultiLang = DCAppLanguageModel.getModelFromGson(
                    mapdata["specialityMultiLang"] as Map<String, Any>)
            }

            return speciality
        }

        fun getSpecialityList(dataList : List<Map<String, Any>>?) : MutableList<DCFeedSpeciality> {
            var list = mutableListOf<DCFeedSpeciality>()

            // A null input list gives an empty list, not null.
            if (dataList != null) {
                for (item in dataList) {
                    list.add(getModelFromGson(item))
                }
            }

            return list
        }
    }
}
