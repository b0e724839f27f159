/*
 * Pairs the key that names a result flag with the package name that is probed.
 */
package com.qualetro.domain.core.social

data class SocialApp(
    val key: String,
    val packageName: String
)
