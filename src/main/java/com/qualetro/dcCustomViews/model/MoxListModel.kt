/*
 * Gson root model holding the mix list, empty by default.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class MoxListModel(
    @SerializedName("mix_list")
    val mixList: List<Mix>? = listOf()
)
