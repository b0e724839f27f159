package com.qualetro.mychat.ui.docktalk.model

import java.io.Serializable
import org.json.JSONObject

/**
 * The series a doctalk episode belongs to, read from the series keys (doctalks_series_id,
 * doctalk_series_title, doctalks_description, doctalks_banner); a null object leaves the defaults.
 */
class DCDocTalkSeries(data: JSONObject?) : Serializable {
    var id: Int? = 0
    var title: String = ""
    var description: String = ""
    var banner: String = ""

    init {
        if (data != null) {
            id = data.optInt("doctalks_series_id")
            title = data.optString("doctalk_series_title")
            description = data.optString("doctalks_description")
            banner = data.optString("doctalks_banner")
        }
    }
}
