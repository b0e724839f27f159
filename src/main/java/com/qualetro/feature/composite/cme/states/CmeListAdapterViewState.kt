/*
 * Defines the ViewState events a CME list adapter raises, plus a mapper that pulls analytics
 * metadata out of them. Most events wrap the clicked CmeAdapterMetaData. The others carry ids, a
 * position, channel or product strings, or an anchor View for a popup. getDreMetaOrNull turns the
 * twelve events whose only field is model into metadata through toAnalyticsDreMetaOrNull.
 * OnMoreOptionsClicked hands back its own analyticsDreMeta field, and every other event gives
 * null.
 */
package com.qualetro.feature.composite.cme.states

import android.view.View
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

fun CmeListAdapterViewState.getDreMetaOrNull(): AnalyticsDreMeta? {
    // The when is an expression over a sealed class, so it must name every subclass, and a new
    // event will not compile until it is mapped here. OnHeaderMoreOptionClicked maps to null even
    // though it holds a model.
    return when (this) {
        is CmeListAdapterViewState.OnMoreOptionsClicked -> analyticsDreMeta
        is CmeListAdapterViewState.OnFilterClicked -> null
        is CmeListAdapterViewState.ListItemClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnViewAllClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnBookMarkClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnShareClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnFilterItemClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnFilterItemCrossClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnViewDetailClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnViewCertificateClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnReAttemptClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnVerifyNowClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnViewStatusClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnDateClicked -> model.toAnalyticsDreMetaOrNull()
        is CmeListAdapterViewState.OnViewAllClick -> null
        is CmeListAdapterViewState.OnHeaderMoreOptionClicked -> null
        is CmeListAdapterViewState.OnChannelFollowClicked -> null
        is CmeListAdapterViewState.OnMaskButtonClicked -> null
        is CmeListAdapterViewState.NotifyMeClicked -> null
        is CmeListAdapterViewState.UpdateChannelSubscribeStatus -> null
    }
}


sealed class CmeListAdapterViewState : ViewState {
    /**
     * A singleton that also implements MaskState, so it can be matched as a MaskState as well as a
     * list event. It has no payload.
     */
    object OnMaskButtonClicked:  CmeListAdapterViewState(), MaskState

    data class ListItemClicked(val model: CmeAdapterMetaData): CmeListAdapterViewState()

    data class OnDateClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnViewAllClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnViewDetailClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnBookMarkClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnVerifyNowClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnReAttemptClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnViewCertificateClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnShareClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnViewStatusClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    /**
     * Carries no item, so it has no analytics metadata to give.
     */
    object OnFilterClicked : CmeListAdapterViewState()

    data class OnFilterItemClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    data class OnFilterItemCrossClicked(val model: CmeAdapterMetaData) : CmeListAdapterViewState()

    /**
     * Unlike OnViewAllClicked, this holds plain product and tab strings instead of a model, and it
     * maps to no analytics metadata.
     */
    data class OnViewAllClick(
        val product: String,
        val tab: String
    ) : CmeListAdapterViewState()

    data class NotifyMeClicked(
        val data: RegisterStateData
    ) : CmeListAdapterViewState()

    /**
     * anchorView, hidePublisher and analyticsDreMeta have defaults, so they may be omitted.
     * channelId and publisherType are nullable but have no default, so they must be passed.
     * analyticsDreMeta is exactly what getDreMetaOrNull returns for this event.
     */
    data class OnMoreOptionsClicked(
        val entityCode: String,
        val position: Int,
        val anchorView: View? = null,
        val channelId: Int?,
        val legacyId: Int,
        val isBookmarked: Boolean,

        val publisherType: String?,
        val hidePublisher: Boolean = false,
        val analyticsDreMeta: AnalyticsDreMeta? = null
    ) : CmeListAdapterViewState()

    /**
     * channelId is a String here, whereas OnChannelFollowClicked and OnMoreOptionsClicked hold it
     * as an Int.
     */
    data class UpdateChannelSubscribeStatus(val channelId: String) : CmeListAdapterViewState()

    data class OnChannelFollowClicked(
        val channelId: Int,
        val channelName:String,
        val entityCode: String
    ) : CmeListAdapterViewState()

    /**
     * Unlike OnMoreOptionsClicked, anchorView is required here and cannot be null.
     */
    data class OnHeaderMoreOptionClicked(
        val model: CmeAdapterMetaData,
        val metadata: GRFeedMetaData,
        val anchorView: View,
        val channelId: Int?,
        val publisherType: String?,
        val hidePublisher: Boolean = false
    ) : CmeListAdapterViewState()

    /**
     * Nested only for scope. It extends ViewState directly, not CmeListAdapterViewState, so it is
     * not a case of the when above. Both fields have defaults, so it can be built with no
     * arguments.
     */
    data class RegisterStateData(val productId: String = "", val consentStatus : Int = 0) : ViewState
}
