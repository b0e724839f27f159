/*
 * Texts for the unlocked nudge; a null or blank previewMessage skips the preview step.
 */
package com.qualetro.feature.composite.webinar.views

data class UnlockedMessage(
    var previewMessage: String?,
    var mainMessage: String,
    var subText: String? = null,
)
