/*
 * Gson-mapped profile view totals, held as total_view and total_view_text strings that default to
 * empty.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCProfileView : Serializable {
    @SerializedName("total_view")
    @Expose
    var total_view: String? = ""

    @SerializedName("total_view_text")
    @Expose
    var total_view_text: String? = ""
}
