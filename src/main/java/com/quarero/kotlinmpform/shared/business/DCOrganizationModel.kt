/*
 * Builds serializable organization records from loosely typed maps. Single maps are converted one
 * at a time, and a list of maps is converted in its original order.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCOrganizationModel {
    var name: String = ""
    var image: String = ""
    var id: Int = 0
    /**
     * The map factory never sets this field, so mapped models keep the empty default.
     */
    var chatIdentifier: String = ""


    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCOrganizationModel {
            val model = DCOrganizationModel()
            model.name = resposneHashMap["name"].toString()
            // The image field is read from the "logo" key.
            model.image = resposneHashMap["logo"].toString()
            model.id = Utils.convertToInteger(resposneHashMap["id"])
            return model
        }


        fun getOrganizationList(dataList: List<Map<String, Any>>?): MutableList<DCOrganizationModel> {
            val arr = mutableListOf<DCOrganizationModel>()
            // A null input list yields an empty list rather than null. Each map otherwise adds
            // exactly one model.
            dataList?.let {
                for (dict in dataList) {
                    arr.add(getModelFromGson(dict))
                }
            }
            return arr
        }
    }
}
