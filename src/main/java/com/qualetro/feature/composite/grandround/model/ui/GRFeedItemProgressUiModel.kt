/*
 * Describes one feed item's progress row as an adapter item, keyed by tempId. content() packs only
 * tempId, progress, isFailed, tryAgainClick and feedLocalId into an inner Content whose equality
 * covers those five fields, so changing the texts, image or work flags leaves it unchanged.
 * payload() names the kind of change between two instances and checks the failure state before
 * progress.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRFeedItemProgressUiModel(var tempId: Long = 0, var feedLocalId: Int? = 0,
    val progress: Int?=0, val isFailed: Boolean?, val progressTitle: TextUiModel?,
    val progressDescription: TextUiModel, val tryAgainText: TextUiModel,
    val removeBtnText: TextUiModel, val isProgressWorkFailed:Boolean, val imageUrl: String?="",
    val isToShowImage:Boolean, val isProcessingProcessWork:Boolean,val tryAgainClick:Boolean?=false) : DelegateAdapterItem,
    GRProductBaseUiModel{

    override fun id(): Any = tempId

    override fun payload(other: Any): Payloadable {/*Detects which data changed so only those changes are notified*/

        // A change in isFailed wins even when progress also changed: progress 40 to 60 with
        // isFailed null to true yields PostUploadFailure, not UpdatePostProgress.
        if(other is GRFeedItemProgressUiModel && isFailed != other.isFailed){
            return ChangePayload.PostUploadFailure
        }else if (other is GRFeedItemProgressUiModel && progress != other.progress){
            return ChangePayload.UpdatePostProgress
        } else
            return Payloadable.None
    }

    override fun content(): Any {
        return Content(tempId, progress, isFailed,tryAgainClick, feedLocalId)
    }

    inner class Content(val id: Long, val progress: Int?, val isFailed: Boolean?, val tryAgainClick: Boolean?, val feedLocalId: Int?) {

        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id && progress == other.progress && isFailed == other.isFailed && tryAgainClick == other.tryAgainClick && feedLocalId == other.feedLocalId
        }

        override fun hashCode(): Int {
            // The hash uses the same five fields as equals, so equal Content values always hash
            // alike.
            return Objects.hash(id, progress, isFailed, tryAgainClick, feedLocalId) * 32
        }
    }


    sealed class ChangePayload : Payloadable {
        object UpdatePostProgress : ChangePayload()
        object PostUploadFailure : ChangePayload()
    }
}
