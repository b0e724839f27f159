/*
 * Converts lists of untyped maps into DCCommunication objects holding a key, a name and an Int
 * selection flag. getCommunicationList passes each map to getModelFromGson, which reads the text
 * fields through toString(). The flag is set to 0 or to the result of Utils.convertToInteger.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCCommunication {

    var key: String = ""

    var name: String = ""

    var isSelected: Int = 0

    companion object {

        fun getCommunicationList(dataList: List<Map<String, Any>?>?): MutableList<DCCommunication> {
            val list: ArrayList<DCCommunication> = ArrayList()
            // A null list gives an empty list.
            if (dataList != null) {
                for (map in dataList) {
                    list.add(getModelFromGson(map as Map<String, Any>))
                }
            }

            return list
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCCommunication {
            val dcCommunication: DCCommunication = DCCommunication()

            // As with the name below, a missing key becomes the text "null" through toString().
            dcCommunication.key = resposneHashMap["key"].toString()
            dcCommunication.name = resposneHashMap["name"].toString()

            // Blank text or "0" sets 0 without calling Utils. Any other text, including "null"
            // from a missing key, sends the original map value, not its text, to
            // Utils.convertToInteger.
            if(resposneHashMap["isSelected"].toString().isBlank() || resposneHashMap["isSelected"].toString() == "0" || resposneHashMap["isSelected"].toString() == "") {
                 dcCommunication.isSelected = 0
            } else {
                dcCommunication.isSelected = Utils.convertToInteger(resposneHashMap["isSelected"])
            }

            return dcCommunication
        }
    }

}
