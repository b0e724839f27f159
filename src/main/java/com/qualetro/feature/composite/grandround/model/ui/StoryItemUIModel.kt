/*
 * Describes one story entry for a delegate-driven list: id() keys it by uuid, content() wraps the
 * fields that count for equality, and payload() names which kind of change separates two versions.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.StoryProfileType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class StoryItemUIModel(
    val uuid: String,
    val type: StoryProfileType,
    val fullName: TextUiModel,
    val fileCode: BackgroundUiModel,
    val carouselCode: BackgroundUiModel,
    val storyCode: String,
    val viewed: Boolean,
    val channelId: Int?
) : DelegateAdapterItem, GRProductBaseUiModel {

    /**
     * Only uuid, storyCode and viewed count for equality, so changes to name, images, type or
     * channelId are not content changes.
     */
    inner class Content(val uuid: String, val storyCode: String, val viewed: Boolean) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> this.uuid == other.uuid && this.storyCode == other.storyCode && this.viewed == other.viewed
                else -> false
            }
        }

        override fun hashCode(): Int {
            // Hashes the same three fields that equals compares, so equal contents always hash
            // alike.
            return Objects.hash(uuid, storyCode, viewed) * 32
        }
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object StoryViewedStatusUpdated : ChangePayload()
        object StoryItemUpdated : ChangePayload()
    }

    override fun id(): Any {
        return uuid
    }

    override fun content(): Any {
        return Content(uuid, storyCode, viewed)
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        // The uuid or storyCode change is checked first, so it wins even when viewed also differs.
        if (other is StoryItemUIModel && (uuid != other.uuid || storyCode != other.storyCode))
            return ChangePayload.StoryItemUpdated
        // Example: same uuid and storyCode, with viewed false in one and true in the other, gives
        // StoryViewedStatusUpdated.
        if (other is StoryItemUIModel && viewed != other.viewed)
            return ChangePayload.StoryViewedStatusUpdated
        return super<DelegateAdapterItem>.payload(other)
    }
}
