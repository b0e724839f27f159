/*
 * Describes one poll option in a feed so that a delegate adapter can show it and update it in
 * place. id() keys the option by its host feed and option number. content() takes a snapshot of
 * the shown text and vote state, and that snapshot is compared through its own equals. payload()
 * reports which one of three tracked changes sets two versions of the option apart.
 */
package com.qualetro.feature.composite.grandround.model.ui

import androidx.annotation.ColorRes
import com.qualetro.data.composite.grandround.GrPollType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GrFeedPollUiModel(
    val optionID: Int?,
    val pollText: TextUiModel,
    val percentageText: TextUiModel,
    val percentage: Double,
    val isPollAdded: Boolean,
    val optionFormat: GrPollType?,
    val pollImage: BackgroundUiModel?,
    val itemBackground: BackgroundUiModel?,
    val checkDrawable: BackgroundUiModel?,
    @ColorRes val textColor: Int?,
    val isPollSubmitted:Boolean? = false,
    val isAuthor:Boolean? = false,
    // Combined with optionID to build the delegate id
    val pollHostFeedId: Int? = null
) : DelegateAdapterItem, GRProductBaseUiModel {

    /**
     * A null host id becomes -1, so host 42 with option 3 gives "42_3" and a null host with option
     * 3 gives "-1_3". A null option prints as "null".
     */
    override fun id(): Any =
        "${pollHostFeedId ?: -1}_$optionID"

    /**
     * Returns the payload describing which part of an item with the same [id] changed.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // Comparing against any other model type yields None, so no partial update is requested.
        return if (other is GrFeedPollUiModel) {
            // The first matching branch wins. If both the vote lock and the percentage changed,
            // only PollVoteLockChanged is returned.
            when {
                // 1. Vote-lock state changed
                isPollSubmitted != other.isPollSubmitted -> ChangePayload.PollVoteLockChanged
                // 2. Percentage changed
                percentage != other.percentage -> ChangePayload.PercentageChanged
                // 3. Selected state changed (isPollAdded)
                isPollAdded != other.isPollAdded -> ChangePayload.PollAdded
                else -> DelegateAdapterItem.Payloadable.None
            }
        } else {
            DelegateAdapterItem.Payloadable.None
        }
    }



    /**
     * optionFormat, pollImage, itemBackground, checkDrawable and textColor are left out. A change
     * to only those fields keeps the contents equal. Only the title of each TextUiModel is copied.
     */
    override fun content(): Any = Content(
        pollHostFeedId = this.pollHostFeedId,
        optionID = this.optionID,
        pollText = this.pollText.title,
        percentageText = this.percentageText.title,
        percentage = this.percentage,
        isPollAdded = this.isPollAdded,
        isPollSubmitted = this.isPollSubmitted,
        isAuthor = this.isAuthor
    )

    inner class Content(
        val pollHostFeedId: Int?,
        val optionID: Int?,
        val pollText: String,
        val percentageText: String,
        val percentage: Double,
        val isPollAdded: Boolean,
        val isPollSubmitted: Boolean?,
        val isAuthor: Boolean?
    ) {
        // Compares the same eight fields that content() copies. The percentages are compared as
        // Double values with ==.
        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            return this.pollHostFeedId == other.pollHostFeedId && this.optionID == other.optionID &&
                    this.pollText == other.pollText &&
                    this.percentageText == other.percentageText &&
                    this.percentage == other.percentage &&
                    this.isPollAdded == other.isPollAdded &&
                    this.isAuthor == other.isAuthor &&
                    this.isPollSubmitted == other.isPollSubmitted
        }

        // Uses the same fields as equals, so equal contents always hash equal. Multiplying by 32
        // keeps this true.
        override fun hashCode(): Int = Objects.hash(
            pollHostFeedId, optionID, pollText, percentageText, percentage,
            isPollAdded, isPollSubmitted, isAuthor
        ) * 32
    }

    /** Sealed class for payload-based partial updates. */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        /** The percentage changed. */
        object PercentageChanged : ChangePayload()
        /** Only the selected state changed. */
        object PollAdded : ChangePayload()
        /** The vote lock state changed. */
        object PollVoteLockChanged : ChangePayload()
    }
}
