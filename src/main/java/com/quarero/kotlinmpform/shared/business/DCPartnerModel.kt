/*
 * Builds a partner model from a map, copying key as text and passing the nested data map to
 * DCPartnerData's parser.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCPartnerModel {
    var key:String = ""
    var data:DCPartnerData = DCPartnerData()

    companion object{
        fun getModelFromGson(mapdata:Map<String, Any?>?):DCPartnerModel{
            val data = DCPartnerModel()
            data.key  = mapdata?.get("key").toString()
            // A null map throws here; absent or null data keeps the default empty DCPartnerData.
            if(mapdata!!.get("data").toString() != "null") {
                data.data =
                    DCPartnerData.getModelFromGson(mapdata!!?.get("data") as Map<String, Any>)
            }
            return data
        }
    }
}
