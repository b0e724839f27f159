/*
 * Turns an online grand-round event data model into the UI model a card renders. Labels come from
 * LocalizationManager, and channel and handler conversion is handed to their own mappers. convert
 * is the single entry point and calls the private helpers for dates, day and attendee counts,
 * credit text and flags. The class keeps no state between calls. Null ids fall back to 0, and
 * missing text falls back to an empty string.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.EventDaysListDataModel
import com.qualetro.domain.composite.grandround.model.EventTotalPointsDataModel
import com.qualetro.domain.composite.grandround.model.GROnlineEventDataModel
import com.qualetro.feature.composite.grandround.model.ui.GROnlineEventUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import javax.inject.Inject

/**
 * Maps GROnlineEventDataModel → GROnlineEventUiModel.
 * Date/time via DateTimeUtils.
 */
class GROnlineEventUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val channelUiMapper: GRChannelUiMapper,
    private val handlerUiMapper: GRHandlerUiMapper,
) : Mapper<GROnlineEventDataModel, GROnlineEventUiModel> {

    /**
     * Every field is read null-safely, so a sparse payload still yields a model: absent nested
     * objects give empty TextUiModels or null colors and icons, and channel and handler stay null
     * unless present. Both tag flags are true when the state or status object is missing, because
     * null != 0.
     */
    override fun convert(from: GROnlineEventDataModel): GROnlineEventUiModel {
        // eventTime joins the start and end, each formatted as dd MMM yyyy, hh:mm aa in the
        // schedule's time zone, into "start - end (zone)", with the zone id itself in the
        // parentheses.
        return GROnlineEventUiModel(
            id = from.eventId ?: 0,
            productType = from.productType ?: 0,
            eventName = from.eventName,
            totalRegistered = from.totalRegistered,
            registeredUserCount = from.registeredUserCount,
            imagePath = BackgroundUiModel(from.eventBannerList?.firstOrNull()?.fileUrl),
            headerTitle = TextUiModel(from.headers?.headerTitle.orEmpty()),
            location = TextUiModel(from.location?.onlineLocation.orEmpty()),
            eventDate = TextUiModel(DateTimeUtils.getDate(from.timeSchedule?.startDate, from.timeSchedule?.timeZone).orEmpty()),
            eventMonth = TextUiModel(DateTimeUtils.getMonth(from.timeSchedule?.startDate, from.timeSchedule?.timeZone).orEmpty()),
            eventTime = TextUiModel(
                "${DateTimeUtils.getTimeWithFormatWithTimezone(from.timeSchedule?.startDate, "dd MMM yyyy, hh:mm aa", from.timeSchedule?.timeZone)} - " +
                "${DateTimeUtils.getTimeWithFormatWithTimezone(from.timeSchedule?.endDate, "dd MMM yyyy, hh:mm aa", from.timeSchedule?.timeZone)} " +
                "(${from.timeSchedule?.timeZone})"
            ),
            eventDays = TextUiModel(getEventDays(from.eventDaysList)),
            numberOfGoing = TextUiModel(getNumberOfGoing(from.registeredUserCount)),
            btnEventShareText = TextUiModel(localizationManager.getString("K650")),
            btnEventItineraryText = TextUiModel(localizationManager.getString("K615")),
            btnEventGoingText = localizationManager.getString("K616").toTextUiModel(),
            btnEventViewDetails = localizationManager.getString("K1460").toTextUiModel(),
            eventStateIconUrl = from.eventState?.iconUrl,
            isToShowEventTag = from.eventState?.code != 0,
            eventTagFgColor = from.eventState?.fgColor,
            eventTagBgColor = from.eventState?.bgColor,
            eventTagText = (from.eventState?.label.orEmpty()).toTextUiModel(),
            userStatusLabel = (from.userStatus?.label.orEmpty()).toTextUiModel(),
            userStatusBgColor = from.userStatus?.bgColor,
            userStatusFgColor = from.userStatus?.fgColor,
            userStatusIconUrl = from.userStatus?.iconUrl,
            isToShowUserStatusTag = from.userStatus?.code != 0,
            mEarnedCredits = getEarnedCredit(from.totalPoints),
            isShowCmePoints = shouldCmePointsVisible(from.totalPoints),
            userStatusCode = from.userStatus?.code,
            channel = from.channel?.let { channelUiMapper.convert(it) },
            handler = from.handler?.let { handlerUiMapper.convert(it) },
            maskUiModel = MaskMapperV2.map(
                from.channel?.contentVisibility,
                from.handler,
                localizationManager,
            ),
            isRegistered = getRegisteredStatus(from),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode,
        )
    }

    /**
     * Returns formatted earned CME credit string from EventTotalPoints.
     * A score of exactly zero gives an empty string.
     */
    private fun getEarnedCredit(totalPoints: EventTotalPointsDataModel?): String =
        if (totalPoints?.score == 0f) {
            ""
        } else if (totalPoints != null && totalPoints.labelAction == "prepend") {
            "${totalPoints.pointLabel} ${removeZeroDecimalDigits(totalPoints.score)}"
        } else {
            "${removeZeroDecimalDigits(totalPoints?.score)} ${totalPoints?.pointLabel}"
        }

    /**
     * Hides the points view only when the score is exactly 0f, the same case in which
     * getEarnedCredit returns an empty string; a null totalPoints or a null score counts as
     * visible.
     */
    private fun shouldCmePointsVisible(totalPoints: EventTotalPointsDataModel?): Boolean =
        totalPoints?.score != 0f

    /**
     * Strips a trailing .00 or .0 from Float.toString, so 2.0f becomes "2" while 2.5f stays "2.5",
     * and null yields null. getEarnedCredit puts the result before or after pointLabel: with label
     * "CME" and score 2.0f, labelAction "prepend" gives "CME 2" and any other action gives "2
     * CME".
     */
    fun removeZeroDecimalDigits(value: Float?): String? =
        value?.toString()?.let { parsedValue ->
            if (parsedValue == "0") parsedValue else parsedValue.removeSuffix(".00").removeSuffix(".0")
        }

    /** Returns the localized event-days text for the list size, or empty string if list is null. */
    private fun getEventDays(eventDaysList: List<EventDaysListDataModel>?): String =
        eventDaysList?.let {
            // The localized template receives the number of day entries, so a three-element list
            // passes 3 and an empty list passes 0, while a null list leaves the text empty.
            localizationManager.getString("K834").replaceStaticTextWithDynamicNumber(it.size)
        }.orEmpty()

    /** Returns the localized registered-count text, or empty string if count is null. */
    private fun getNumberOfGoing(totalRegistered: Int?): String =
        totalRegistered?.let {
            // convert passes registeredUserCount here, not totalRegistered, so that count is what
            // the localized text shows; a null count leaves numberOfGoing empty.
            localizationManager.getString("K1496").replaceStaticTextWithDynamicNumber(it)
        }.orEmpty()

    /**
     * True when userStatus.code == 0 AND event is not expired.
     */
    private fun getRegisteredStatus(from: GROnlineEventDataModel): Boolean =
        from.userStatus?.code == 0 && from.isExpired == false
}
