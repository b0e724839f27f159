/*
 * Holds four lists of integer codes: association, channel, community and speciality.
 */
package com.qualetro.mychat.ui.story.data.models

data class GroupCode(
    val association: List<Int>,
    val channel: List<Int>,
    val community: List<Int>,
    val speciality: List<Int>
)
