/*
 * Defines a closed set of immutable view-state values, each a data class carrying the codes, ids
 * and position for one event, plus one field-less singleton. Because the base class is sealed, a
 * when expression over these states can be exhaustive without an else branch, and adding a
 * subclass makes each such expression handle it.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import android.view.View

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class WebinarListItemAdapterViewStates : ViewState {
    /**
     * Data-class equality compares all three fields, so results differing only in isLiked are
     * distinct values.
     */
    data class OnLikeSuccess(val entityCode: String, val isLiked: Boolean, val position: Int) :
        WebinarListItemAdapterViewStates()

    data class OnLikeError(
        val entityCode: String,
        val isLiked: Boolean,
        val position: Int,
        val error: Throwable
    ) : WebinarListItemAdapterViewStates()

    data class OnCommentCountClicked(
        val entityCode: String,
        val webinarCode: String,
        val webinarTitle: String?,
        val position: Int,
        val legacyId: Int
    ) : WebinarListItemAdapterViewStates()

    data class OnLikeCountClicked(val entityCode: String, val position: Int, val legacyId: Int) :
        WebinarListItemAdapterViewStates()

    data class OnLikeClicked(
        val entityCode: String,
        val legacyId: Int,
        val isLiked: Boolean,
        val position: Int
    ) : WebinarListItemAdapterViewStates()

    data class OnCommentButtonClicked(
        val entityCode: String,
        val legacyId: Int,
        val webinarCode: String,
        val webinarTitle: String?,
        val position: Int
    ) : WebinarListItemAdapterViewStates()

    data class OnRepostClicked(
        val entityCode: String,
        val webinarCode: String,
        val webinarTitle: String?,
        val position: Int
    ) : WebinarListItemAdapterViewStates()

    data class OnShareButtonClicked(
        val entityCode: String,
        val webinarCode: String,
        val entityType: String?,
        val position: Int,
        val productModel: GRProductsDataModel? = null,
        val webinarStatus: WebinarStatus? = null
    ) : WebinarListItemAdapterViewStates()

    /**
     * anchorView has a default but sits before channelId, which has none, so a caller omitting
     * anchorView must pass channelId and later fields by name; equality and hashCode also include
     * the View.
     */
    data class OnMoreOptionsClicked(
        val entityCode: String,
        val legacyId: Int,
        val position: Int,
        val anchorView: View? = null,
        val channelId: Int?,
        val hidePublisher:Boolean=false,
        val canNotInterested:Boolean=false
    ) : WebinarListItemAdapterViewStates()

    /**
     * webinarTitle has a default while later fields do not, so omitting the title needs named
     * arguments for legacyId and webinarStatus.
     */
    data class OnItemClicked(
        val webinarCode: String,
        val webinarTitle: String? = null,
        val legacyId: Int,
        val webinarStatus: WebinarStatus
    ) : WebinarListItemAdapterViewStates()

    data class OnFollowClicked(
        val entityCode: String,
        val position: Int,
        val channelId: Int?,
        val isFollowed: Boolean
    ) : WebinarListItemAdapterViewStates()

    data class OnNotifyMeClicked(val data: NotifyViewStateData) : WebinarListItemAdapterViewStates()
    /**
     * A singleton with no state, so every reference is the same object; it is also a MaskState,
     * and can be matched by is or equality.
     */
    object OnMaskButtonClicked : WebinarListItemAdapterViewStates(), MaskState

}
