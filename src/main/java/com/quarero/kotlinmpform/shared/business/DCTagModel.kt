/*
 * Builds a serializable tag description from a loosely typed response map, copying five entries
 * into string properties through one companion factory.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCTagModel {
    var typeId: String = ""
    var label: String = ""
    var bgColour: String = ""
    var fgColour: String = ""
    var iconUrl: String = ""


    constructor()

    companion object {
        /* Expected Json keys:
      {
        "typeId",
        "label",
        "bgColor",
        "fgColor",
        "iconUrl"
      }
     */


        fun getModelFromGson(resposneHashMap: Map<String, Any>?): DCTagModel {
            val dcTagModel = DCTagModel()
            // A null map or missing key does not throw: the safe call yields null, and
            // null.toString() stores the text "null" instead of the empty default.
            dcTagModel.iconUrl = resposneHashMap?.get("iconUrl").toString()

            dcTagModel.typeId = resposneHashMap?.get("typeId").toString()
            dcTagModel.label = resposneHashMap?.get("label").toString()

            // The map keys are spelled bgColor and fgColor, while the properties are bgColour and
            // fgColour.
            dcTagModel.bgColour = resposneHashMap?.get("bgColor").toString()
            dcTagModel.fgColour = resposneHashMap?.get("fgColor").toString()

            return dcTagModel

        }
    }


}
