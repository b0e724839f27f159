/*
 * Holds one installed flag per default social app.
 */
package com.qualetro.domain.core.social

/**
 * Immutable state for social apps installation status.
 */
data class SocialAppsState(
    val facebook: Boolean,
    val linkedin: Boolean,
    val twitter: Boolean,
    val whatsapp: Boolean
) {
    companion object {
        /**
         * Builds an all-false instance, which SocialAppsStateProvider returns while nothing is
         * cached.
         */
        fun allHidden(): SocialAppsState = SocialAppsState(
            facebook = false,
            linkedin = false,
            twitter = false,
            whatsapp = false
        )
    }
}
