/*
 * Maps a preferred time entry, an id with two slot strings, from JSON.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCPreferedTimeBModel {

    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("slot_one")
    @Expose
    var slotOne: String? = null
    @SerializedName("slot_two")
    @Expose
    var slotTwo: String? = null

    /**
     * Has no Gson annotations and starts false when an entry is created.
     */
    var isSelected: Boolean=false
}
