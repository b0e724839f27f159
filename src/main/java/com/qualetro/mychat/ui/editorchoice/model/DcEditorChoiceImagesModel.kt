/*
 * Serializable Gson model in which icon and left are strings and right is a nested model. Each
 * stays null when absent from the JSON.
 */
package com.qualetro.mychat.ui.editorchoice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DcEditorChoiceImagesModel : Serializable {
    @SerializedName("icon")
    var icon: String? = null
    @SerializedName("left")
    var left: String? = null
    @SerializedName("right")
    var right: DcEditorChoiceRightModel? = null
}
