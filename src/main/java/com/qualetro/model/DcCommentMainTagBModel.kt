/*
 * Gson-mapped mutable holder pairing a list of comment tags with an integer flag for the
 * accepted-solution button; every field starts as null.
 */
package com.qualetro.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcCommentMainTagBModel {
    @Expose
    @SerializedName("tags")
    var tags: List<DcCommentTagBModel?>? = null

    @Expose
    @SerializedName("accepted_solution_button_flag")
    var acceptedSolutionButtonFlag: Int? = null
}
