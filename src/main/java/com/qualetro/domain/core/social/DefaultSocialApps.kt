/*
 * Defines the four lookup keys and pairs each one with an Android package name.
 * CheckInstalledSocialAppsUseCase reads results back by these same keys.
 */
package com.qualetro.domain.core.social

import kotlin.collections.listOf

object DefaultSocialApps {
    const val KEY_FACEBOOK = "facebook"
    const val KEY_LINKEDIN = "linkedin"
    const val KEY_TWITTER = "twitter"
    const val KEY_WHATSAPP = "whatsapp"

    /**
     * This is the default argument of CheckInstalledSocialAppsUseCase.invoke.
     */
    val ALL = listOf(
        SocialApp(KEY_FACEBOOK, "com.facebook.katana"),
        SocialApp(KEY_LINKEDIN, "com.linkedin.android"),
        SocialApp(KEY_TWITTER, "com.twitter.android"),
        SocialApp(KEY_WHATSAPP, "com.whatsapp")
    )
}
