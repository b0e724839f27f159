/*
 * Builds speaker records from org.json data. The constructor copies values out of one JSONObject,
 * and parseSpeakerList turns a JSONArray into a list of speakers in array order. Java
 * serialization skips the source object but keeps the copied fields.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.mychat.ui.event.model.DCEventSlotBModel

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class DCSpeakerBModel(@Transient val data: JSONObject?) : Serializable {
    var id: Int? = 0
    var name: String? = ""
    var photo: String? = ""
    var synopsis: String? = ""
    var speciality: String? = ""
    var qualification: String? = ""
    var permission: String? = ""
    var role: String? = ""
    var event_info: String? = ""
    var custom_id: String? = ""
    var speakerDoc: String? = ""
    var slot: ArrayList<DCEventSlotBModel>? = null
    var headerText: String? = ""
    var type: String? = ""

    /**
     * Some keys differ from the property names: photo comes from profile_pic and speciality from
     * speciality_name. A missing key gives an empty string, and a null data gives null for every
     * scalar field.
     */
    init {
        this.id = data?.optInt("id")
        this.name = data?.optString("name")
        this.photo = data?.optString("profile_pic")
        this.synopsis = data?.optString("synopsis")
        this.speciality = data?.optString("speciality_name")
        this.qualification = data?.optString("qualification")
        this.permission = data?.optString("permission")
        this.role = data?.optString("role")
        this.event_info = data?.optString("event_info")
        this.custom_id = data?.optString("custom_id")
        this.speakerDoc = data?.optString("speaker_doc")
        // slot, headerText and type are not read from data, so they always start empty here.
        slot = ArrayList()
        this.headerText = ""
        this.type = ""


    }

    companion object {
        /**
         * A null array gives an empty list.
         */
        fun parseSpeakerList(dataList: JSONArray?): List<DCSpeakerBModel> {


            val speakerList = ArrayList<DCSpeakerBModel>()
            if (dataList != null) {
                val size = dataList!!.length()
                for (i in 0 until size) {
                    // optJSONObject returns null for an entry that is not an object, so such an
                    // entry still adds a speaker whose scalar fields are all null.
                    val json_data = dataList!!.optJSONObject(i)
                    var speaker = DCSpeakerBModel(json_data)
                    speakerList.add(speaker)

                }
            }

            return speakerList
        }

    }
}
