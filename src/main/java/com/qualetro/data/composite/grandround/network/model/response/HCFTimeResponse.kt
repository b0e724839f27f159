/*
 * Gson-parsed watch and total counts, 0 when a key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class HCFTimeResponse(
    @SerializedName("watch") val watch: Int? = 0,
    @SerializedName("total")val total: Int? = 0
)
