/*
 * Sealed view states report the feed's lifecycle: a loading flag, plus start and end analytics
 * events. Each analytics event needs a product type and takes an optional product type id. The
 * scroll type defaults to vertical, and the remaining fields default to null.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.core.ViewState

sealed class GRListLifeCycleViewState : ViewState {
    /** A full load of the feed started (true) or failed (false); a page load shows its own row instead. */
    data class GRListLoadingState(val isLoading: Boolean, val isPagination: Boolean) : GRListLifeCycleViewState()

    /**
     * Fields after scrollType are declared in a different order than in OnEndAnalytics, so
     * positional arguments and componentN destructuring do not line up between the two.
     */
    data class OnStartAnalytics(
        val productType: Int,
        val productTypeId: Int?,
        val scrollType: HomeFeedCardScrollType = HomeFeedCardScrollType.VERTICAL,
        val dreMetaAlgo: String? = null,
        val dreMetaType: String? = null,
        val entityType: String? = null,
        val entityCode: String? = null,
    ) : GRListLifeCycleViewState()

    /**
     * Here entityType and entityCode come before the dreMeta fields, which is the reverse of
     * OnStartAnalytics.
     */
    data class OnEndAnalytics(
        val productType: Int,
        val productTypeId: Int?,
        val scrollType: HomeFeedCardScrollType = HomeFeedCardScrollType.VERTICAL,
        val entityType: String? = null,
        val entityCode: String? = null,
        val dreMetaType: String? = null,
        val dreMetaAlgo: String? = null,
    ) : GRListLifeCycleViewState()
}
