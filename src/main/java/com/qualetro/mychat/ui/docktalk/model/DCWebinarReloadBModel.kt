package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import java.io.Serializable

/**
 * The socket's "switch stream" message for a live webinar: which streaming server now carries it
 * ("wowza" or "dstream") and the stream to load.
 */
class DCWebinarReloadBModel : Serializable {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("stream_info")
    var streamInfo: StreamInfo? = null

    class StreamInfo : Serializable {
        @SerializedName("media")
        var media: DCMediaBModel? = null

        @SerializedName("dstream_data")
        var dstreamData: DCDStreamDataModel? = null
    }
}
