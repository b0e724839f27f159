/*
 * Wraps the timing figures carried in a webinar stats popup response.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup

data class DCData(
    val timing: DCTiming
)
