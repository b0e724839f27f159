/*
 * Carries a reward's certificate flag and text, points, credit time and status, which Gson reads
 * from short keys. formattedCreditDate builds its text from creditTime each time it is read.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DQWBUserReward(
    @SerializedName("ica")
    val isCertificateAvailable: Boolean = false,

    @SerializedName("pts")
    val points: Double = 0.0,

    @SerializedName("cdt")
    val creditTime: Double = 0.0,

    @SerializedName("sts")
    val status: Status = Status.PENDING,

    @SerializedName("cft")
    val certificate: String = ""
) : Serializable {
    enum class Status {
        @SerializedName("PENDING")
        PENDING,
        @SerializedName("CREDITED")
        CREDITED,
        @SerializedName("FINALIZED")
        FINALIZED
    }

    // creditTime holds epoch seconds
    val formattedCreditDate: String
        get() {
            // toLong drops the fraction before the seconds are scaled to the milliseconds Date
            // expects, so 1700000000.9 becomes 1700000000000.
            val date = Date(creditTime.toLong() * 1000)
            return SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(date)
        }
}
