/*
 * Turns an event record into the UI model for an event card, using localizationManager for every
 * label and the injected channel and handler mappers for the nested models. The convert method
 * first runs the private helpers for the day count, the going count and the credit text. It then
 * asks MaskMapperV2 for a mask model built from the channel's contentVisibility and the handler,
 * and puts everything into one GREventUiModel. Integer flags are read through toBoolean, and
 * missing text falls back to an empty string, so the visibility flags can be derived from whether
 * that text is empty.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.EventDaysListDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.replaceAllStaticTextWithDynamicText
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import com.qualetro.util.core.toBoolean
import javax.inject.Inject

class GREventUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val channelUiMapper: GRChannelUiMapper,
    private val handlerUiMapper: GRHandlerUiMapper
) : Mapper<GREventDataModel, GREventUiModel> {

    /**
     * A null list gives an empty string, which hides the days row in convert; otherwise the K834
     * text is filled with the list size, so a three-entry list fills it with 3 and an empty list
     * fills it with 0.
     */
    private fun getEventDays(eventDaysList: List<EventDaysListDataModel>?): String {
        return eventDaysList?.size?.let { daySize ->
            localizationManager.getString("K834").replaceStaticTextWithDynamicNumber(daySize)
        } ?: ""
    }

    /**
     * A null count gives an empty string; otherwise ended events use K1080 and other events use
     * K613, each filled with the registered count.
     */
    private fun getNumberOfGoing(totalRegistered: Int?, isEventEnded: Int?): String {
        return totalRegistered?.let { goingValue ->
            val key = if(isEventEnded.toBoolean()) "K1080" else "K613"
            localizationManager.getString(key).replaceStaticTextWithDynamicNumber(goingValue)
        } ?: ""
    }

    override fun convert(from: GREventDataModel): GREventUiModel {
        val eventDays = getEventDays(from.eventDaysList)
        // Kept in a local so the same defaulted value feeds both the location text and
        // eventLocationVisibility.
        val eventLocation = from.location ?: ""
        val channelModel = from.channel?.let { channelUiMapper.convert(it) }
        val handlerModel = from.handler?.let { handlerUiMapper.convert(it) }
        // The raw handler data is passed here, not the handlerModel built above.
        val maskedUiModel = MaskMapperV2.map(
            fromChannel = from.channel?.contentVisibility,
            fromHandler = from.handler,
            localizationManager = localizationManager
        )
        // The Going button shows only when the user is neither going nor the event has ended. The
        // tag text and background both switch on isGoing, using K812 with bg_event_going or K813
        // with bg_event_missed. eventTime formats start and end with the same pattern and time
        // zone, then appends the zone in parentheses.
        return GREventUiModel(
            id = from.eventId ?: 0,
            productType = from.productType ?: 0,
            eventName = from.eventName,
            isGoing = from.isGoing.toBoolean(),
            isEventEnded = from.isEventEnded.toBoolean(),
            totalRegistered = from.totalRegistered,
            imagePath = BackgroundUiModel(from.eventBannerList?.firstOrNull()?.fileUrl),
            isCertificate = from.isCertificate.toBoolean(),
            creditEarned = TextUiModel(title = getCreditEarned(from.credit, from.pointName) ?: ""),
            headerTitle = TextUiModel(from.headers?.headerTitle ?: ""),
            location = TextUiModel(eventLocation),
            eventDate = TextUiModel(DateTimeUtils.getDate(from.startDate, from.timeZone) ?: ""),
            eventMonth = TextUiModel(DateTimeUtils.getMonth(from.startDate, from.timeZone) ?: ""),
            eventTime = TextUiModel("${DateTimeUtils.getTimeWithFormatWithTimezone(from.startDate, "dd MMM yyyy, hh:mm aa", from.timeZone)} - ${DateTimeUtils.getTimeWithFormatWithTimezone(from.endDate, "dd MMM yyyy, hh:mm aa", from.timeZone)} (${from.timeZone})"),
            eventDays = TextUiModel(eventDays),
            numberOfGoing = TextUiModel(getNumberOfGoing(from.totalRegistered, from.isEventEnded)),
            eventTag = if(from.isGoing.toBoolean()) localizationManager.getString("K812") else localizationManager.getString(
                "K813"),
            eventTagBackground =  if(from.isGoing.toBoolean()) BackgroundUiModel(res = R.drawable.bg_event_going) else BackgroundUiModel(res = R.drawable.bg_event_missed),
            btnEventViewCertificate = TextUiModel(localizationManager.getString("K614")),
            btnEventViewDetails =  TextUiModel(localizationManager.getString("K615")),
            btnEventGoingVisibility = !from.isGoing.toBoolean() && !from.isEventEnded.toBoolean(),
            btnEventGoingText = TextUiModel(localizationManager.getString("K630")),
            btnEventShareText = TextUiModel(localizationManager.getString("K616")),
            eventLocationVisibility = eventLocation.isNotEmpty(),
            eventDaysVisibility = eventDays.isNotEmpty(),
            channel = channelModel,
            handler = handlerModel,
            maskUiModel = maskedUiModel,
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }

    /**
     * A nonzero credit gives the plain template "$credit $pointName", so 2.5 with "CME" becomes
     * "2.5 CME" and 2.0 prints as "2.0". A null or zero credit instead passes pointName through
     * K1085, and a null pointName returns null, which convert turns into an empty title.
     */
    private fun getCreditEarned(
        credit: Double?,
        pointName: String?
    ): String? {
        return if (credit != null && credit != 0.0) {
            "$credit $pointName"
        } else {
            pointName?.let { point ->
                point.replaceAllStaticTextWithDynamicText(localizationManager.getString("K1085"),point)
            }
        }
    }
}
