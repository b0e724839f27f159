/*
 * Gson wrapper for a single doc_url string, null if absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class DocumentResponse(
    @SerializedName("doc_url")
    val docUrl: String? = null
)
