/*
 * Mutable request holder; position defaults to -1, strings to empty, flag false.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

data class DropdownSearchListRequest(
    var position: Int = -1,var endPoint: String="",var method: String="",var keyword: String="",var isEnteredType: Boolean=false){}
