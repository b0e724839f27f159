/*
 * Gson-decoded payload carrying the doctalks list as RecordsItem entries; null when the key is
 * absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.doctalk

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.RecordsItem

data class DoctalkListDataResponse(
    @field:SerializedName("doctalks")
    val doctalks: List<RecordsItem>? = null
)
