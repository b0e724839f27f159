package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEventTypeModel {
    var iconUrl = ""
    var title = ""
    var fgColor = ""
    var type = ""
    var typeId: Int = 0


    companion object{
        fun getModelFromGson( mapdata: Map<String, Any>?):DCEventTypeModel{
            val model = DCEventTypeModel()
            model.typeId = Utils.convertToInteger(mapdata?.get("typeId"))
            // A missing key or null map yields "", not the text "null", since toString is only
            // called on a non-null value.
            model.iconUrl = mapdata?.get("iconUrl")?.toString() ?: ""
            model.title = mapdata?.get("title")?.toString() ?: ""
            model.fgColor = mapdata?.get("fgColor")?.toString() ?: ""
            model.type = mapdata?.get("type")?.toString() ?: ""
            return model
        }
    }
}
