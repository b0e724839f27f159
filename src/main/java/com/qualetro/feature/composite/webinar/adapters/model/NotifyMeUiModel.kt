/*
 * Builds the text for a row shown before a webinar goes live. The row has a localized heading, the
 * formatted start time, and a button label and info line that change with isNotified. Each label
 * is built again on every access from the two constructor fields.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class NotifyMeUiModel(
    val isNotified: Boolean,
    val timeStamp:Long
) : DelegateAdapterItem {

    override fun id(): Any = label1

    override fun content(): Any = this

    val label1: TextUiModel
        get() = TextUiModel(LocalizationHelper.getLocaleKey(WebinarLocalEnums.GOES_LIVE_ON))

    val label2: TextUiModel
        get() = TextUiModel(formatStartDate(timeStamp))

    val labelBox: TextUiModel
        get() = if (isNotified){
            TextUiModel(LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASK_QUESTION))
        } else{
            TextUiModel(LocalizationHelper.getLocaleKey(WebinarLocalEnums.NOTIFY_ME))
        }

    /**
     * Null when the user has not been notified, so no info line is shown.
     */
    val infoText: TextUiModel?
        get() = if (isNotified) TextUiModel(LocalizationHelper.getLocaleKey(WebinarLocalEnums.SHARE_QUES_WITH_SPEAKER)) else null


    companion object {
        private fun formatStartDate(releaseTimestamp: Long): String {
            // The timestamp is read as seconds and multiplied by 1000 into the milliseconds that
            // Date expects.
            val date = Date(releaseTimestamp * 1000)
            // Uses the device's default locale: day, short month name, year, then 12-hour time
            // with an AM/PM marker.
            val formatter = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault())
            return formatter.format(date)
        }
    }

}
