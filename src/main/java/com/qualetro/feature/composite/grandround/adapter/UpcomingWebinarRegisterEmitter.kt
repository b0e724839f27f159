package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState

/**
 * Emits a webinar register click for an upcoming webinar row to the adapter's _uiStates flow. The
 * metadata copies the item's consent fields (isConsent, consentType, showCheckBox) next to the
 * usual id, entity and product data. A missing webinarId or productType becomes 0.
 */
internal suspend fun GrWebinarSingleItemDelegateAdapter.ViewHolder.upcomingWebinarRegisterEmitter(
    item: GRWebinarUIModel,
    holder: GrWebinarSingleItemDelegateAdapter.ViewHolder,
    adapter: GrWebinarSingleItemDelegateAdapter,
) {
    // isRegistered is always true here. The position comes from the holder argument, not from the
    // receiver ViewHolder.
    adapter._uiStates.emit(
        GRWebinarAdapterViewState.OnWebinarRegisterClicked(
            metaData = WebinarMetaData(
                productTypeId = item.webinarId ?: 0,
                entityCode = item.entityCode,
                eventType = WebinarEventType.NOTIFY_WEBINAR_CLICK,
                screenName = ScreenType.GRAND_ROUND.id,
                productType = item.productType ?: 0,
                isConsent = item.isConsent,
                consentType = item.consentType,
                showCheckBox = item.showCheckBox
            ),
            isRegistered = true,
            position = holder.absoluteAdapterPosition
        )
    )
}
