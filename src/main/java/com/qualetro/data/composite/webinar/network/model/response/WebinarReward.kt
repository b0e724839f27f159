/*
 * Holds a webinar's reward terms, which Gson reads from short JSON keys. It implements
 * java.io.Serializable so an instance can pass through Java serialization.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebinarReward(

        @SerializedName("exp")
        val expiry: Double? = null,

        @SerializedName("mwt")
        val minimumWatchTime: Double? = null,

        @SerializedName("pts")
        val points: Double? = null,

        @SerializedName("sts")
        val status: String? = null,

        @SerializedName("ica")
        val isCertificateAvailable: Boolean = false

) : Serializable {

    /**
     * Includes isCertificateAvailable, which is non-null and keeps its default of false when the
     * JSON has no "ica" key.
     */
    override fun toString(): String {
        return "WebinarReward(expiry=$expiry, minimumWatchTime=$minimumWatchTime, points=$points, status=$status, isCertificateAvailable=$isCertificateAvailable)"
    }

}
