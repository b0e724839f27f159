/*
 * Gson maps the JSON "detail" key onto a nullable community info.
 */
package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName

data class DCCommunityDetail(
    @SerializedName("detail")
    var detail: DCCommunityInfo?
)
