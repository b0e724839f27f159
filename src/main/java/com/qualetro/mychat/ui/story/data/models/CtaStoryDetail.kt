/*
 * Holds a story call-to-action's fields; implements Serializable so Java serialization can write
 * it.
 */
package com.qualetro.mychat.ui.story.data.models

import java.io.Serializable

data class CtaStoryDetail(
    val ctaType: String,
    val enabled: Int,
    val id: String,
    val text: String,
    val type: String,
    val url: String
) : Serializable
