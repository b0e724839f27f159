/*
 * Builds association records from loosely typed key-value maps, such as decoded JSON.
 * getAssociationsList walks a list of maps and hands each one to getModelFromGson, which fills a
 * fresh instance field by field. Numeric fields go through Utils.convertToInteger and text fields
 * through toString.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCUserAssociationModel {
    var association_id = 0
    var association_abbreviation = ""
    var profile_pic_path = ""
    var association_name = ""
    var custom_url = ""
    var invite_code_type = ""
    var invite_code_example = ""
    var association_type = ""
    var permission = ""
    var is_verified = ""
    var chat = 0
    var isMember = 0
    var isGlobal = 0

    constructor()

    companion object {
        fun getAssociationsList(dataList: List<Map<String, Any>>?): MutableList<DCUserAssociationModel> {
            val list = mutableListOf<DCUserAssociationModel>()
            // A null input list yields an empty list rather than failing, and the order of the
            // input maps is kept.
            dataList?.let {
                dataList.forEach {
                    // Each map gives one model, so duplicate maps give duplicate entries.
                    list += getModelFromGson(it)
                }
            }

            return list
        }
        fun getModelFromGson(mapdata: Map<String, Any>): DCUserAssociationModel {
            val dcAssociationDetail = DCUserAssociationModel()
           dcAssociationDetail.apply {
               association_id = Utils.convertToInteger(mapdata["association_id"])
               // A missing key or null value becomes the text "null" here, not an empty string,
               // because toString is called on a nullable value.
               association_abbreviation = mapdata["association_abbreviation"].toString()
               profile_pic_path = mapdata["profile_pic_path"].toString()
               association_name = mapdata["association_name"].toString()
               custom_url = mapdata["custom_url"].toString()
               invite_code_type = mapdata["invite_code_type"].toString()
               invite_code_example = mapdata["invite_code_example"].toString()
               association_type = mapdata["association_type"].toString()
               permission = mapdata["permission"].toString()
               is_verified = mapdata["is_verified"].toString()
               // These three are converted to integers, unlike is_verified, which is kept as text.
               chat = Utils.convertToInteger(mapdata["chat"])
               isMember = Utils.convertToInteger(mapdata["isMember"])
               isGlobal = Utils.convertToInteger(mapdata["isGlobal"])
            }
            return dcAssociationDetail
        }
    }
}
