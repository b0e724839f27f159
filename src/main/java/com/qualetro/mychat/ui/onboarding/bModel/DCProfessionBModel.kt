/*
 * Gson fills id, value and identifier, which comes from the "type" key; icon and name are
 * unannotated and start as 0 and empty.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCProfessionBModel {
    var icon: Int = 0
    var name: String = ""

    @SerializedName("id")
    @Expose
    var id: Int? = null


    @SerializedName("type")
    @Expose
    var identifier: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null


    /**
     * A nested list of the same type, so professions can form a tree; it stays null when not set.
     */
    @SerializedName("sub_profession")
    @Expose
    var subProfession: List<DCProfessionBModel>? = null

}
