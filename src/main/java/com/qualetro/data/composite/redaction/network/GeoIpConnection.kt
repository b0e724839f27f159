/*
 * Gson model of an IP's connection details (ASN, organization, ISP and domain); every field is
 * nullable with a null default.
 */
package com.qualetro.data.composite.redaction.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeoIpConnection(
    @SerializedName("asn") val asn: Long? = null,
    @SerializedName("org") val organization: String? = null,
    @SerializedName("isp") val isp: String? = null,
    @SerializedName("domain") val domain: String? = null
)
