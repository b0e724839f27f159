/*
 * Request payload that wraps a list of story code strings.
 */
package com.qualetro.mychat.ui.story.data.models

data class ViewedReq(
    val storyCodes: List<String>
)
