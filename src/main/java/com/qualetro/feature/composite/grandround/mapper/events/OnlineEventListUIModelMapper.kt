/*
 * Converts a nullable list of online event data into card UI models, one per item and in the same
 * order, and a null input gives null. Each card combines the raw status colors and icon URLs, date
 * parts and a time range formatted by DateTimeUtils in the event's time zone, and button labels
 * from LocalizationManager. The only text built by a private helper is the attendee count.
 */
package com.qualetro.feature.composite.grandround.mapper.events

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.event.OnlineEventItemDataModel
import com.qualetro.feature.composite.grandround.model.ui.OnlineEventItemUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import javax.inject.Inject

class OnlineEventListUIModelMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<List<OnlineEventItemDataModel>?, List<OnlineEventItemUIModel>?> {

    /**
     * The time text formats the start and the end with the pattern "dd MMM yyyy, hh:mm aa" in the
     * event's time zone. It joins them with " - " and then adds the zone value in parentheses.
     * Points text is the score, defaulting to 0, followed by pointLabel.
     */
    override fun convert(from: List<OnlineEventItemDataModel>?): List<OnlineEventItemUIModel>? {
        // Missing ids become 0, and missing labels, names and location become empty text. The
        // banner is the fileUrl of the first banner entry, or null when there is none. The status
        // rows are shown whenever their status code is not 0.
        return from?.map { listItem ->
            OnlineEventItemUIModel(
                eventId = listItem.eventId ?: 0,
                isShowEventStatus = listItem.eventStatusCode != 0,
                eventStatusBgColor = ColorUiModel(listItem.eventStatusBgColor),
                eventStatusFgColor = ColorUiModel(listItem.eventStatusFgColor),
                eventStatusText = TextUiModel(listItem.eventStatusLabel ?: ""),
                eventStatusIconUrl = BackgroundUiModel(listItem.eventStatusIconUrl),
                bannerUrl = BackgroundUiModel(listItem.eventBannerList?.getOrNull(0)?.fileUrl),
                dateOnlyText = TextUiModel(
                    DateTimeUtils.getDate(
                        timestamp = listItem.startDate,
                        timeZone = listItem.timeZone
                    ).orEmpty()
                ),
                monthOnlyText = TextUiModel(
                    DateTimeUtils.getMonth(
                        timestamp = listItem.startDate,
                        timeZone = listItem.timeZone
                    ).orEmpty()
                ),
                eventTitle = TextUiModel(listItem.eventName ?: ""),
                timeText = TextUiModel("${
                   DateTimeUtils.getTimeWithFormatWithTimezone(timestamp = listItem.startDate
                       ,pattern =  "dd MMM yyyy, hh:mm aa",timeZone =  listItem.timeZone)
                } - "+ DateTimeUtils.getTimeWithFormatWithTimezone(listItem.endDate,"dd MMM yyyy, hh:mm aa"
                  , timeZone = listItem.timeZone)  + " (${listItem.timeZone})"),
                locationText = TextUiModel(listItem.onlineLocation ?: ""),
                attendingNoOfPeople = TextUiModel(getNumberOfGoing(listItem.registeredUserCount)),
                cmePoints = TextUiModel("${listItem.score ?: 0} ${listItem.pointLabel}"),
                isShowUserStatus = listItem.userStatusCode != 0,
                userStatusText = TextUiModel(listItem.userStatusLabel ?: ""),
                userStatusBgColor = ColorUiModel(listItem.userStatusBgColor),
                userStatusFgColor = ColorUiModel(listItem.userStatusFgColor),
                userStatusIconUrl = BackgroundUiModel(listItem.userStatusIconUrl),
                markGoingButtonText = TextUiModel(localizationManager.getString("K1487")),
                itineraryButtonText = TextUiModel(localizationManager.getString("K1488")),
                shareButtonText = TextUiModel(localizationManager.getString("K1489")),
                detailsButtonText = TextUiModel(localizationManager.getString("K1493"))
            )
        }?.toList()
    }


    /**
     * Returns an empty string when the registered count is null. Otherwise the localized template
     * for key K1496 receives the count through replaceStaticTextWithDynamicNumber, so a count of 0
     * still produces text.
     */
    private fun getNumberOfGoing(value: Int?): String =
        value?.let {
            localizationManager.getString("K1496").replaceStaticTextWithDynamicNumber(it)
        }.orEmpty()

}
