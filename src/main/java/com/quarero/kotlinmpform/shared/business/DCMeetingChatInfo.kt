/*
 * Builds a meeting chat-info model from a generic string-keyed map, such as a parsed JSON payload.
 * Each of the four fields starts as a fresh default instance. A field is replaced only when its
 * key holds a nested map, which is handed to that type's own getModelFromGson factory.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCMeetingChatInfo {

    var mrChatDialogue: DCChatDialogue = DCChatDialogue();
    var groupChatDialogue: DCChatDialogue = DCChatDialogue();
    var rtmModel: DCMRtcModel = DCMRtcModel();
    var rtcModel: DCMRtcModel = DCMRtcModel();

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMeetingChatInfo {
            var model = DCMeetingChatInfo();
            // A key is skipped when it is missing or when its value prints as "null", so both
            // cases keep the default dialogue. The key spelling "mrDailogue" has to match the
            // incoming map exactly.
            if (! (resposneHashMap["mrDailogue"] == null || resposneHashMap["mrDailogue"].toString() == "null")) {
                // This is an unchecked cast, so a present value that is not a map throws
                // ClassCastException instead of being skipped.
                val hm = resposneHashMap["mrDailogue"] as Map<String, Any>;
                model.mrChatDialogue= DCChatDialogue.getModelFromGson(hm);
            }
            if (! (resposneHashMap["groupDialogue"] == null || resposneHashMap["groupDialogue"].toString() == "null")) {
                val hm = resposneHashMap["groupDialogue"] as Map<String, Any>;
                model.groupChatDialogue = DCChatDialogue.getModelFromGson(hm);
            }
            // The rtmModel key is parsed with the same DCMRtcModel factory as rtcModel.
            if (! (resposneHashMap["rtmModel"] == null|| resposneHashMap["rtmModel"].toString() == "null")) {
                val hm = resposneHashMap["rtmModel"] as Map<String, Any>
                model.rtmModel = DCMRtcModel.getModelFromGson(hm);
            }
            if (! (resposneHashMap["rtcModel"] == null || resposneHashMap["rtcModel"].toString() == "null")) {
                val hm = resposneHashMap["rtcModel"] as Map<String, Any>;
                model.rtcModel = DCMRtcModel.getModelFromGson(hm) ;
            }
            return model;
        }
    }
}
