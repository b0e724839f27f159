/*
 * Copies a map's chanel, app_id and token entries into a partner data object as strings.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCPartnerData {
    var chanel:String = "";
    var app_id:String = "";
    var token:String = "";
    companion object{
        fun getModelFromGson(mapdata:Map<String,Any?>):DCPartnerData{
            val data = DCPartnerData()
            // A missing key is stored as the text "null", not an empty string.
            data.chanel = mapdata.get("chanel").toString();
            data.app_id = mapdata.get("app_id").toString();
            data.token = mapdata.get("token").toString();

            return data;
        }
    }
}
