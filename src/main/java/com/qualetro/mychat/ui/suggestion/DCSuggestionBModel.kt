/*
 * Wraps a suggestion response read by Gson: a product list and highlight text, which default to an
 * empty list and an empty string when absent.
 */
package com.qualetro.mychat.ui.suggestion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

 class DCSuggestionBModel:Serializable {
    @Expose
    @SerializedName("products")
    var products: ArrayList<DCProductBModel>? = java.util.ArrayList()

    @Expose
    @SerializedName("text_highlight")
    var textHighlight : String ? = ""
}
