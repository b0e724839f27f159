/*
 * Holds one answer item: an option code, a text value and its type, all required strings that Gson
 * sends under matching keys.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.google.gson.annotations.SerializedName

data class ResponseItemRequestParam(@SerializedName("optionCode") val optionCode: String
                                    , @SerializedName("textValue") val textValue: String
                                    , @SerializedName("textValueType") val textValueType: String
)
