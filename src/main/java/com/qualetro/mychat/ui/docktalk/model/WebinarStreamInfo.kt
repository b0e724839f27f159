/*
 * Gson-mapped holder pairing a webinar's stream data with its media details.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import java.io.Serializable

/**
 * Java serialization of an instance fails unless both field types are serializable too.
 */
class WebinarStreamInfo: Serializable {

    @SerializedName("dstream_data")
    var dstreamData: DCDStreamDataModel? = null

    @SerializedName("media")
    var media: DCMediaBModel? = null
}
