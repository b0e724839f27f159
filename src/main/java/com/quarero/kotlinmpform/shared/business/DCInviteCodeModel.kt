/*
 * Wraps invite data read from a response map. The invite_data entry is parsed as a nested map by
 * DCInviteDataModel, and an empty default stays when the entry is absent or prints as "null".
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCInviteCodeModel {

    var inviteData: DCInviteDataModel = DCInviteDataModel()

    companion object{

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCInviteCodeModel{

            var model = DCInviteCodeModel()

            if((resposneHashMap["invite_data"] != null)&&(!resposneHashMap["invite_data"].toString().equals("null")))
            {
                model.inviteData = DCInviteDataModel.getModelFromGson(resposneHashMap["invite_data"] as Map<String, Any> )
            }
            return  model
        }
    }
}
