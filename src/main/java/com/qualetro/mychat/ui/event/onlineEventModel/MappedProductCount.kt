/*
 * Pairs an identifier string with a count, read from JSON by Gson.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class MappedProductCount(@SerializedName("identifier") val identifier:String, @SerializedName("count") val count:Int)
