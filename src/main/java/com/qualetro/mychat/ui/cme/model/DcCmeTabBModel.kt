package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tab of the CME list (its name, and the value that the list is filtered by); the repository
 * marks the tab whose value is the current filter.
 */
class DcCmeTabBModel : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("value")
    var value: Int? = null

    var isSelected: Boolean = false
}
