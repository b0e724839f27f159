/*
 * A share link plus optional email content, email title and other content, each defaulting to
 * null.
 */
package com.qualetro.feature.core.share

data class ShareLinkResult(
    val shareLink: String,
    val emailContent: String? = null,
    val emailTitle: String? = null,
    val otherContent: String? = null,
)
