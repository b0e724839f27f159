/*
 * Gson fills the heading, description and a nested button, and the fields are vars, so they can
 * still be changed after parsing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class PreDocumentCardResponse(
  @SerializedName("heading_text") var heading : String? = null,
  @SerializedName("description_text") var description : String? = null,
  @SerializedName("button") var button : ButtonTargetResponse? = null
)
