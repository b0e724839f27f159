package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Maps each list click to analytics metadata, or null when none applies. The when has no else
 * branch, so a new subtype will not compile until it is listed here.
 */
fun CmeListAdapterViewState.getDreMetaOrNull(): AnalyticsDreMeta? {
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
    }
}
