/*
 * Holds the details of a community being created; every field is mutable and defaults to an empty
 * string or list, so it can be filled in step by step.
 */
package com.qualetro.mychat.ui.community.model

data class DCCreateCommunityBModel (
        var banner : MutableList<DCBanner> = mutableListOf(),
        var description : String = "",
        var members : MutableList<DCMember> = mutableListOf(),
        var privacy : String = "",
        var specialties : MutableList<Int> = mutableListOf(),
        var title : String = "",
        var id : String ="",
        var join_type: String = ""
)
