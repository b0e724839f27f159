/*
 * Holds the primary and secondary call-to-action strings as two mutable, non-null fields.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

data class RedirectionUIDataModel(
        var primaryCTA:String,
        var secondaryCTA:String
)
