package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * FeedPollResponse model class
 * which has options response details.
 *
 * @property optionID option ID
 * @property mText option text
 * @property mPercentage option percentage
 * @property mIsPollAdded whether the poll was added for this option
 */

data class FeedPollResponse(
    @SerializedName(value = "option_id")
    val optionID: Int? = null,
    @SerializedName(value = "options", alternate = ["option_value"])
    val mText: String? = null,
    @SerializedName(value = "per")
    val mPercentage: Double? = null,
    @SerializedName("mypoll")
    val mIsPollAdded: Int? = null,
@SerializedName("option_format")
val mOptionFormat: String? = null,
@SerializedName("file_url")
val mOptionFileUrl: String? = null,

)
