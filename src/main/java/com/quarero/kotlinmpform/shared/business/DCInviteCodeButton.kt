/*
 * Builds an invite-code button from a loosely typed map, such as parsed JSON, by filling in the
 * title and the nested target. A key that is missing, or whose value prints as "null", leaves that
 * field at its default.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCInviteCodeButton {

    var title: String = ""
    var target: DCInviteCodeButtonTarget = DCInviteCodeButtonTarget()

    companion object{

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCInviteCodeButton{

            var model = DCInviteCodeButton()

            // A string value of "null" is also skipped, so the title stays empty in that case.
            if((resposneHashMap["title"] != null)&&(!resposneHashMap["title"].toString().equals("null")))
            {
                model.title = resposneHashMap["title"].toString()
            }

            if((resposneHashMap["target"] != null)&&(!resposneHashMap["target"].toString().equals("null")))
            {
                // The target entry must itself be a map, which is then parsed by
                // DCInviteCodeButtonTarget.
                model.target = DCInviteCodeButtonTarget.getModelFromGson(resposneHashMap["target"] as Map<String, Any>)
            }
            return  model
        }
    }
}
