package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable
import org.json.JSONObject

/**
 * A banner of the doctalk, event, channel, drug or home screens: its image or GIF and the screen a
 * tap opens (target type, id and URL). Missing keys leave a field null; a null object leaves all null.
 */
class DCBannerBModel(data: JSONObject? = null) : Serializable {
    var bannerId: Int? = null
    var fileUrl: String? = null
    var fileType: String? = null
    var targetType: String? = null
    var targetId: Int? = null
    var targetUrl: String? = null
    /** The home section the banner came in (set by DCChannelRepo for the full channel list). */
    var sectionKey: String? = null

    init {
        if (data != null) {
            bannerId = if (data.has("banner_id")) data.optInt("banner_id") else null
            fileUrl = data.optString("file_url").takeIf { data.has("file_url") }
            fileType = data.optString("file_type").takeIf { data.has("file_type") }
            targetType = data.optString("target_type").takeIf { data.has("target_type") }
            targetId = if (data.has("target_id")) data.optInt("target_id") else null
            targetUrl = data.optString("target_url").takeIf { data.has("target_url") }
        }
    }
}
