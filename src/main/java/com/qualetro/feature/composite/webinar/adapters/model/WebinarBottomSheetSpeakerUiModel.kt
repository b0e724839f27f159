/*
 * Builds the speaker section of a webinar bottom sheet. The create factory caps the speaker list
 * at two entries and flags the last one shown. It also pairs the list with a localized view-all
 * label, enabled only when speakers were cut off. Both id() and content() return the instance
 * itself, so the item's identity depends on equality across all its data-class fields.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarBottomSheetSpeakerUiModel(
    val headingText: TextUiModel,
    val viewMoreText: TextUiModel,
    val isViewMoreEnabled: Boolean,
    val speakerUiModel: List<SpeakerListItemUiModel>,
    val isFromCme:Boolean=false

) : DelegateAdapterItem {
    override fun content(): WebinarBottomSheetSpeakerUiModel {
        return this
    }

    override fun id(): WebinarBottomSheetSpeakerUiModel {
        return this
    }
    companion object {
        fun create(
            headingText: TextUiModel,
            speakerUiModel: List<SpeakerListItemUiModel>,
            isFromCme: Boolean = false,
            localizationManager: LocalizationManager
        ): WebinarBottomSheetSpeakerUiModel {

            // The label is resolved even when view-all is disabled, so the model always carries
            // text.
            val viewAllText = localizationManager
                .getLocaleString(WebinarLocalEnums.VIEW_ALL)
                .toTextUiModel()

            // Three or more speakers give true; two give false.
            val shouldShowViewAll = speakerUiModel.size > 2

            // Only the first two speakers are shown when there are more; the last shown one is flagged
            val speakers =
                if (speakerUiModel.size > 2) {
                    // With five speakers, the copies at indices 0 and 1 are kept, and the one at
                    // index 1 gets isLastItem set to true.
                    speakerUiModel
                        .subList(0, 2)
                        .mapIndexed { index, speaker ->
                            speaker.copy(isLastItem = index == 1)
                        }
                } else {
                    // All speakers are kept and only the final index is flagged; an empty list
                    // stays empty with no flag set.
                    speakerUiModel.mapIndexed { index, speaker ->
                        speaker.copy(
                            isLastItem = index == speakerUiModel.size - 1
                        )
                    }
                }

            // isFromCme is passed through unchanged and defaults to false, both here and in the
            // constructor.
            return WebinarBottomSheetSpeakerUiModel(
                headingText = headingText,
                viewMoreText = viewAllText,
                isViewMoreEnabled = shouldShowViewAll,
                speakerUiModel = speakers,
                isFromCme = isFromCme
            )
        }
    }
}
