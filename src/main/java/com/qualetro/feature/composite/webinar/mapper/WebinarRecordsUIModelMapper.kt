/*
 * Builds the UI model for grouped webinar records by sending each record item through the
 * grand-round webinar mapper. Sections keep their key, name and order, and each item in a section
 * becomes one nested row holding at most one webinar card. The injected GRWebinarUiMapper does the
 * per-webinar conversion. This class then stamps each resulting card with its position in the
 * section and the upcoming-webinar screen type.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.mapper.GRWebinarUiMapper
import com.qualetro.feature.composite.grandround.model.ui.list.GrWebinarNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsItemBaseUIModel
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarRecordsUIModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class WebinarRecordsUIModelMapper
    @Inject
    constructor(
        private val grWebinarUiMapper: GRWebinarUiMapper,
    ) : Mapper<WebinarRecordsDataModel, WebinarRecordsUIModel> {
        // Each listItem is checked against GRWebinarDataModel. Any other type still gives a nested
        // row, but with an empty items list, so a section's row count always equals its item
        // count. listingProductItemIndex is the index within the section and restarts at 0 for
        // each section, so the third item of any section gets 2. textHighlight is always empty,
        // and WEBINAR_UPCOMING is applied to every card whatever its section.
        override fun convert(from: WebinarRecordsDataModel): WebinarRecordsUIModel =
            WebinarRecordsUIModel(
                records =
                    from.list.map { itemBase ->

                        WebinarRecordsItemBaseUIModel(
                            sectionKey = itemBase.sectionKey,
                            sectionName = itemBase.sectionName,
                            list =
                                itemBase.list.mapIndexed { index, listItem ->
                                    GrWebinarNestedUiModel(
                                        textHighlight = "",
                                        items = when (listItem) {
                                            is GRWebinarDataModel ->
                                                listOf(
                                                    grWebinarUiMapper
                                                        .convert(
                                                            listItem,
                                                        ).copy(listingProductItemIndex = index, screenType = ScreenType.WEBINAR_UPCOMING),
                                                )
                                            else -> emptyList()
                                        }
                                    )
                                },
                        )
                    },
            )
    }
