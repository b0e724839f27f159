/*
 * Maps the short JSON keys etl, ect and oct to readable property names for the sharing text used
 * by email and other channels, and dpl to the deeplink. All four properties are declared non-null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class ShareContent(
@SerializedName("etl")
val emailTitle: String,
@SerializedName("ect")
val emailContent: String,
@SerializedName("oct")
val otherContent: String,
@SerializedName("dpl")
val deeplink: String
) {
    override fun hashCode(): Int {
        // The local variable only collects the hash. It starts from emailTitle and folds in the
        // other three fields in declaration order with the factor 31.
        var emailTitle1 = emailTitle.hashCode()
        emailTitle1 = 31 * emailTitle1 + emailContent.hashCode()
        emailTitle1 = 31 * emailTitle1 + otherContent.hashCode()
        emailTitle1 = 31 * emailTitle1 + deeplink.hashCode()
        return emailTitle1
    }
    override fun toString(): String {
        return "ShareContent(emailTitle=$emailTitle, emailContent=$emailContent" +
                ", otherContent=$otherContent, deeplink=$deeplink)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareContent) return false
        if (emailTitle != other.emailTitle) return false
        if (emailContent != other.emailContent) return false
        if (otherContent != other.otherContent) return false
        if (deeplink != other.deeplink) return false
        return true
    }
}
