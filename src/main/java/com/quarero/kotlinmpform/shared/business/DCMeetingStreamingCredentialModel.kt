/*
 * Builds streaming credentials, made of a numeric uId and a nested token model, from parsed maps.
 * getMeetingTokenList passes each map to getModelFromGson. That method converts uId through
 * Utils.convertToLong and hands the token map to DCMeetingStreamingTokenModel.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
@Suppress("UNCHECKED_CAST")
class DCMeetingStreamingCredentialModel {

    var uId: Long = 0
    var token: DCMeetingStreamingTokenModel = DCMeetingStreamingTokenModel()


    companion object {

        fun getMeetingTokenList(dataList: List<Map<String, Any>>?): MutableList<DCMeetingStreamingCredentialModel> {
            val mCredentialList = ArrayList<DCMeetingStreamingCredentialModel>()
            // A null input list yields an empty list.
            dataList?.let {
                for (mapData in dataList) {
                    mCredentialList.add(getModelFromGson(mapData))
                }
            }
            return mCredentialList
        }

        fun getModelFromGson(mapdata: Map<String, Any>): DCMeetingStreamingCredentialModel {
            val model = DCMeetingStreamingCredentialModel()
            mapdata["uId"]?.let{
                model.uId = Utils.convertToLong(it)
            }
            // A missing key or null value prints as "null", so the default token is kept;
            // otherwise the value must be a map for the cast.
            if(mapdata["token"].toString() != "null"){
                model.token = DCMeetingStreamingTokenModel.getModelFromGson(mapdata["token"] as Map<String, Any> )
            }

            return model
        }
    }
}
