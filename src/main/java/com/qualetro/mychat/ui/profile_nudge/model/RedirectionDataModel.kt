/*
 * Holds two non-null call-to-action strings, primary and secondary, each reassignable after
 * construction.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class RedirectionDataModel(
    var primaryCTA: String,
    var secondaryCTA: String
)
