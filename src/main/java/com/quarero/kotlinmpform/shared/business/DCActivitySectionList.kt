/*
 * Turns a list of raw key-value maps into DCActivitySectionList models, one per map, each holding
 * a title, an identifier, and the total and earned amounts read as floats.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCActivitySectionList {
    var title: String = ""
    var total: Float = 0F
    var earned: Float = 0F
    var identifier: String = ""

    companion object {

        private fun getModelFromGson(responseHashMap: Map<String, Any>): DCActivitySectionList {
            val activityModel: DCActivitySectionList = DCActivitySectionList()

            // Kotlin's toString on a nullable value is used, so a missing "title" key gives the
            // text "null" rather than an empty string.
            activityModel.title = responseHashMap["title"].toString()
            activityModel.total = Utils.convertToFloat(responseHashMap["total"])
            activityModel.earned = Utils.convertToFloat(responseHashMap["earned"])

            activityModel.identifier = responseHashMap["identifier"].toString()

            return activityModel
        }

        /**
         * A null list gives an empty list; otherwise the models keep the order of the input maps.
         */
        fun getActivityList(dataList : MutableList<MutableMap<String, Any>?>?) : MutableList<DCActivitySectionList> {
            val listSectionModel: MutableList<DCActivitySectionList> = mutableListOf()

            if (dataList == null) {
                return listSectionModel
            }

            for (eachObj in dataList) {
                listSectionModel.add(getModelFromGson(eachObj as Map<String, Any>))
            }

            return listSectionModel
        }
    }
}
