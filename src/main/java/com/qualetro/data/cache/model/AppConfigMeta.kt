/*
 * Gson model for app config metadata, whose content list is read from the JSON key "lc".
 */
package com.qualetro.data.cache.model

import com.google.gson.annotations.SerializedName

data class AppConfigMeta(
    @SerializedName("lc") val listContent: List<ListContent?>? = null
)
