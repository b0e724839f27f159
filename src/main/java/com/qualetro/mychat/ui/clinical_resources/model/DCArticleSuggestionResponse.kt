/*
 * Groups suggestion items with a list of integers and an integer flag, each defaulting to empty or
 * zero.
 */
package com.qualetro.mychat.ui.clinical_resources.model

data class DCArticleSuggestionResponse(
    val suggestion_list: List<DCArticleSuggestionModel> = emptyList(),
    var swipe_list: List<Int> = emptyList(),
    var is_forward_flow_enable: Int = 0
)
