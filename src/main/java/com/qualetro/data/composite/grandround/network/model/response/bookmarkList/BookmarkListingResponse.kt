/*
 * Holds the bookmark listing payload that Gson parses: header tabs, product items and an offset,
 * each nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response.bookmarkList

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse

data class BookmarkListingResponse(

    @SerializedName("header_tab"          ) val headerTab : List<HeaderTab>? = null,
    val list      : List<GRProductsBaseModelResponse>? = null,
    @SerializedName("offset"              ) val offset    : Int? = null

)
