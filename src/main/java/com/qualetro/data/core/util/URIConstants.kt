/*
 * Holds the app's Play Store listing links: a market: URI and an https web address.
 */
package com.qualetro.data.core.util

object URIConstants {
    const val PLAY_STORE_APP_URL: String = "market://details?id=com.qualetro.mychat"
    const val PLAY_STORE_APP_DEFAULT_URL: String =
        "https://play.google.com/store/apps/details?id=com.qualetro.mychat"
}
