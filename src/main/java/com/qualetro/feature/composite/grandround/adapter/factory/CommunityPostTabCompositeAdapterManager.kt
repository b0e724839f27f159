/*
 * Gathers the delegate adapters of the community post tab and gives the screen two things built
 * from them: one CompositeAdapter that holds every delegate, and one Flow that merges the event
 * streams those same delegates expose. Dagger injects the delegates, while the caller supplies
 * only the analytics info through the assisted Factory. Because both builder methods read the same
 * fields, the adapter's delegates and the merged flow's sources are the same objects. Create the
 * adapter before collecting the flow so that events come from the delegates the list is showing.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCardDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GRFeedItemProgressDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDefaultDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardEditableDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardFestiveDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRNudgeCommunityCarouselDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType2DelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GROnlineEventDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrBannerNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrConnectionNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrGameDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrHCFDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrQuickActionNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Every constructor parameter except analyticsUIInfo comes from the Dagger graph. analyticsUIInfo
 * comes from Factory at creation time and may be null. Two parameters,
 * grCmeSingleItemDelegateAdapter and grCmeListSingleItemDelegateAdapter, share the type
 * CmeListSingleItemDelegateAdapter. Dagger fills each of them on its own, so whether they are one
 * instance depends on how that type is bound. Adding a delegate here only takes effect once it is
 * also passed to createCompositeAdapter, and to createMergedUiStatesFlow if its events matter.
 */
class CommunityPostTabCompositeAdapterManager @AssistedInject constructor(
    private val grQuiAcItemQuickActionNestedDelegateAdapter: GrQuickActionNestedDelegateAdapter,
    private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grWebinarSingleItemDelegateAdapter: GrWebinarSingleItemDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grFeedItemProgressDelegateAdapter: GRFeedItemProgressDelegateAdapter,
    private val grDocTalkDelegateAdapter: GrDocTalkDelegateAdapterV2,
    private val grRepostDelegateAdapter: GRRepostAdapterV3,
    private val grCmeSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter,
    private val grDrugSampleDelegateAdapter: GRDrugSampleDelegateAdapter,
    private val grBannerNestedDelegateAdapter: GrBannerNestedDelegateAdapter,
    private val grEPharmaNestedDelegateAdapter: GrEPharmaNestedDelegateAdapter,
    private val grConnectionNestedDelegateAdapter: GrConnectionNestedDelegateAdapter,
    private val grNudgeCompleteProfileDelegateAdapter: GRNudgeGenericType2DelegateAdapter,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val grTherapeuticNestedDelegateAdapter: GrTherapeuticNestedDelegateAdapter,
    private val grGameDelegateAdapter: GrGameDelegateAdapter,
    private val grHealthCardDelegateAdapter: GRHealthCardDelegateAdapter,
    private val grHealthCardFestiveDelegateAdapter: GRHealthCardFestiveDelegateAdapter,
    private val grHealthCardEditableDelegateAdapter: GRHealthCardEditableDelegateAdapter,
    private val grHealthCardDefaultDelegateAdapter: GRHealthCardDefaultDelegateAdapter,
    private val grCommunityCardDelegateAdapter: GRCommunityCardDelegateAdapter,
    private val grEventDelegateAdapter: GREventDelegateAdapter,
    private val grEditorChoiceDelegateAdapter: GREditorChoiceDelegateAdapter,
    private val grHcfDelegateAdapter: GrHCFDelegateAdapter,
    private val grNudgeCommunityCarouselDelegateAdapter: GRNudgeCommunityCarouselDelegateAdapter,
    private val grSurveyDelegateAdapter : GRSurveyDelegateAdapter,
    private val grOnlineEventDelegateAdapter : GROnlineEventDelegateAdapter,
    private val grCmeListSingleItemDelegateAdapter : CmeListSingleItemDelegateAdapter,

    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {

    // Builds a new CompositeAdapter on each call, but every build reuses the delegate instances
    // held in this manager's fields. Calling it twice therefore gives two adapters that share
    // delegates and share their event streams. The delegates are registered in the order of the
    // add calls, and the nullable analyticsUIInfo is handed to the builder unchanged. For example,
    // with 29 add calls, the resulting adapter holds 29 registrations, including both CME
    // single-item fields.
    fun createCompositeAdapter(): CompositeAdapter =
        CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(grQuiAcItemQuickActionNestedDelegateAdapter)
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .add(grWebinarSingleItemDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .add(grDocTalkDelegateAdapter)
            .add(grFeedItemProgressDelegateAdapter)
            .add(grRepostDelegateAdapter)
            .add(grCmeSingleItemDelegateAdapter)
            .add(grDrugSampleDelegateAdapter)
            .add(grBannerNestedDelegateAdapter)
            .add(grEPharmaNestedDelegateAdapter)
            .add(grConnectionNestedDelegateAdapter)
            .add(grNudgeCompleteProfileDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .add(grTherapeuticNestedDelegateAdapter)
            .add(grGameDelegateAdapter)
            .add(grHealthCardDelegateAdapter)
            .add(grHealthCardFestiveDelegateAdapter)
            .add(grHealthCardEditableDelegateAdapter)
            .add(grHealthCardDefaultDelegateAdapter)
            .add(grCommunityCardDelegateAdapter)
            .add(grEventDelegateAdapter)
            .add(grEditorChoiceDelegateAdapter)
            .add(grHcfDelegateAdapter)
            .add(grNudgeCommunityCarouselDelegateAdapter)
            .add(grSurveyDelegateAdapter)
            .add(grOnlineEventDelegateAdapter)
            .add(grCmeListSingleItemDelegateAdapter)
            .build()


    // Returns one stream that carries the events from the delegates' uiStates, from the player,
    // image and lifecycle-analytics streams that some delegates expose, and from
    // grConnectionNestedDelegateAdapter's userUiStates. Only the delegates and streams listed in
    // the merge call below are included.
    fun createMergedUiStatesFlow(): Flow<ViewState> {

        // kotlinx merge collects all source flows at the same time. It emits values in the order
        // they arrive, so there is no fixed order between sources, and it finishes only after
        // every source has finished. If one source throws, the merged flow fails and its other
        // collections are cancelled. filterIsInstance then keeps only values that are ViewState
        // and drops the rest. This also narrows the element type to ViewState, whatever common
        // supertype the mixed sources merge to.
        val flow = merge(
            grQuiAcItemQuickActionNestedDelegateAdapter.uiStates,

            grFeedDelegateAdapter.uiStates,
            grFeedDelegateAdapter.audioPlayerUiStates,
            grFeedDelegateAdapter.videoPlayerUiStates,
            grFeedDelegateAdapter.imageUiStates,
            grFeedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grFeedItemProgressDelegateAdapter.uiStates,

            grDocTalkDelegateAdapter.uiStates,
            grDocTalkDelegateAdapter.videoPlayerUiStates,
            grDocTalkDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grWebinarSingleItemDelegateAdapter.uiStates,
            grWebinarSingleItemDelegateAdapter.videoPlayerUiStates,
            grWebinarSingleItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            webinarListItemDelegateAdapter.uiStates,
            webinarListItemDelegateAdapter.grUiStates,
            webinarListItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grRepostDelegateAdapter.uiStates,
            grRepostDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grCmeSingleItemDelegateAdapter.uiStates,

            grDrugSampleDelegateAdapter.uiStates,
            grDrugSampleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grBannerNestedDelegateAdapter.uiStates,
            grBannerNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEPharmaNestedDelegateAdapter.uiStates,
            grEPharmaNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grConnectionNestedDelegateAdapter.userUiStates,

            grNudgeCompleteProfileDelegateAdapter.uiStates,

            grArticleDelegateAdapter.uiStates,
            grArticleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grTherapeuticNestedDelegateAdapter.uiStates,
            grTherapeuticNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grGameDelegateAdapter.uiStates,
            grGameDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardDelegateAdapter.uiStates,
            grHealthCardDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardFestiveDelegateAdapter.uiStates,
            grHealthCardFestiveDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardEditableDelegateAdapter.uiStates,
            grHealthCardEditableDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grCommunityCardDelegateAdapter.uiStates,
            grCommunityCardDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEventDelegateAdapter.uiStates,
            grEventDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEditorChoiceDelegateAdapter.uiStates,
            grEditorChoiceDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHcfDelegateAdapter.uiStates,
            grHcfDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grNudgeCommunityCarouselDelegateAdapter.uiStates,
            grNudgeCommunityCarouselDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grSurveyDelegateAdapter.uiStates,
            grSurveyDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grOnlineEventDelegateAdapter.uiStates,
            grOnlineEventDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grCmeListSingleItemDelegateAdapter.uiStates,
        )
            .filterIsInstance<ViewState>()
        // The returned flow is cold, so no source is collected until a caller collects it. Each
        // separate collector starts its own collection of every source.
        return flow
    }



    // Dagger generates the implementation of this interface. Callers inject Factory rather than
    // the manager, because the manager needs a value that only exists at runtime.
    @AssistedFactory
    interface Factory {
        /**
         * Every call creates a new manager that holds the given analyticsUIInfo, which may be
         * null. The delegate adapters come from the graph, so whether two managers share delegate
         * instances depends on how those types are scoped.
         */
        fun createCommunityPostCompositeAdapter(
            analyticsUIInfo: AnalyticsUIInfo?
        ): CommunityPostTabCompositeAdapterManager
    }

}
