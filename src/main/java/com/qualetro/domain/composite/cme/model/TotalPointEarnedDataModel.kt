/*
 * Converts a webinar total-points response into TotalPointEarnedDataModel. Its numeric start and
 * end timestamps become formatted date strings, and the result is tagged with the webinar product
 * type as an Int. The webinar and CME point fields stay null.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.composite.grandround.constants.GRProductType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun WebinarTotalPointEarnedResponse.toTotalPointsDataModel(): TotalPointEarnedDataModel {
    val startDate = startDate.toFormattedDate()

    val endDate = endDate.toFormattedDate()
    // The arguments are positional: total points, null webinar points, null CME points, start
    // date, end date, product type.
    return TotalPointEarnedDataModel(
        totalPointEarned,
        null,
        null,
        startDate,
        endDate,
        GRProductType.WEBINAR.id.toInt()
    )
}

/**
 * A fractional value is truncated by toLong. For example, 1700000000.5 is below 10^12, so it is
 * read as seconds and becomes 1700000000000 ms.
 */
fun Double.toFormattedDate(pattern: String = "yyyy-MM-dd"): String {
    // Values below 10^12 are taken as seconds and converted to milliseconds
    val timestampMillis = if (this < 1_000_000_000_000) (this.toLong() * 1000) else this.toLong()
    // No time zone is set, so the JVM default zone is used, and the same timestamp can format to a
    // different day on another device.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())

    return sdf.format(Date(timestampMillis))
}

data class TotalPointEarnedDataModel(
    val totalPointsEarned: Double,
    val webinarPointsEarned: Double?=null,
    val cmePointsEarned: Double?=null,
    val starDate : String,
    val endDate: String,
    val rootProductType: Int)
