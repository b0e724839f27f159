/*
 * Holds deep link strings, and each feature link is built by appending a path to DOMAIN.
 */
package com.qualetro.feature.core.navigation

object Deeplink {
    const val DOMAIN = "app://navigation.example/"
    const val FEATURE_ONE = "${DOMAIN}feature_one"
    const val FEATURE_TWO = "${DOMAIN}feature_two"
}
