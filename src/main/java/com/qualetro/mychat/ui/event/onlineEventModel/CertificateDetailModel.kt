/*
 * Holds a certificate's title, URL and optional points, nested under certificate_detail in
 * CertificateDetailRes.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check totalPoints.
 */
data class CertificateDetailModel(
    @SerializedName("title") val title: String,
    @SerializedName("certificate_url") val certificateUrl: String,
    @SerializedName("total_points") val totalPoints: TotalPoints?
)
