/*
 * Holds one show-time flag read from JSON, which defaults to 0.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DcExtraFlagBModel :Serializable{

    @SerializedName("is_show_time")
    var isToShowTime: Int? =0


}
