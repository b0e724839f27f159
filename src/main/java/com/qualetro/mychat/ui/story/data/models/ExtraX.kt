/*
 * Entity code and type may be null here; groupCode defaults to null when omitted.
 */
package com.qualetro.mychat.ui.story.data.models

data class ExtraX(
    val entityCode: Int?,
    val entityType: Int?,
    val groupCode: GroupCode? = null
)
