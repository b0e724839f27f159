/*
 * Wraps the story row's offset, story list and tutorial flag as one list item whose identity comes
 * from the STORY product type. Content compares the story list and tutorial flag but not offset,
 * and payload() returns StoryListUpdated whenever the two story lists differ.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRStoryUIModel(
    val offset: Int,
    val storyList: List<StoryItemUIModel>,
    val isTutorialEnabled:Boolean
):
    DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * Every instance returns this same identity, so any two story rows are matched as one item and
     * differ only by content.
     */
    override fun id(): Any = GRProductType.STORY.id

    override fun content(): Any {
        return Content(storyList,isTutorialEnabled)
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object StoryListUpdated : ChangePayload()
    }

    // A changed story list is reported as a dedicated payload so the row can update in place.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if(other is GRStoryUIModel && this.storyList != other.storyList) {
            return ChangePayload.StoryListUpdated
        }
        return super.payload(other)
    }

    inner class Content(
        val storyList: List<StoryItemUIModel>,
        val isTutorialEnabled: Boolean

    ) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> this.storyList == other.storyList && this.isTutorialEnabled == other.isTutorialEnabled
                else -> false
            }
        }

        /**
         * Hashing storyList alone agrees with equals, because equal Contents always have equal
         * lists.
         */
        override fun hashCode(): Int = Objects.hash(this.storyList).times(32)
    }
}
