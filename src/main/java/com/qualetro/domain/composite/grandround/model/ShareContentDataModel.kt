/*
 * Holds share text for email and other channels, plus a deeplink, all as required strings.
 */
package com.qualetro.domain.composite.grandround.model

data class ShareContentDataModel (
        val emailTitle: String,
        val emailContent: String,
        val otherContent: String,
        val deeplink: String

)
