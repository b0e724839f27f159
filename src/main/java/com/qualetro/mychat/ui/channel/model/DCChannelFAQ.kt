package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A channel's FAQ section ("faqs_data"): the button title, the summary shown under it and the
 * full text the FAQ screen renders.
 */
class DCChannelFAQ : Serializable {
    @SerializedName("faqs_button_title")
    @Expose
    var faqsButtonTitle: String? = null

    @SerializedName("summary")
    @Expose
    var summary: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null
}
