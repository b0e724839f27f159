/*
 * Builds one CompositeAdapter for a home-tab feed out of 36 injected delegate adapters, and joins
 * their UI event streams into one Flow of ViewState. Dagger supplies every delegate, while the
 * analytics info and optional start padding come from the caller through the assisted Factory. The
 * same delegate instances are registered in the adapter, read for their flows and returned by the
 * getters, so events and direct calls reach the delegates that actually bind rows. A delegate that
 * emits events has to appear both in the builder chain and in the merge list, or its rows render
 * but their events never reach the collector.
 */
package com.qualetro.feature.composite.grandround.adapter.factory

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.AboutChannelDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRAddPostDelegateAdapter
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
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType1DelegateAdapter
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
import com.qualetro.feature.composite.grandround.adapter.GrandRoundHeroDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.dxfeed.GRDxFeedItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.grandround.adapter.story.GrNoStoryDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.AdapterExtraInfo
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
 * The class holds no mutable state of its own: each constructor property is fixed at creation, and
 * the two assisted values are the only inputs a caller chooses. Every delegate adapter is created
 * once per manager, so all composite adapters and flows made by one manager share those instances.
 */
class HomeTabGRCompositeAdapterManager @AssistedInject constructor(
    internal val grandRoundHeroDelegateAdapter: GrandRoundHeroDelegateAdapter,
    private val grFeedDelegateAdapter: GRFeedDelegateAdapterV2,
    private val grAddPostDelegateAdapter: GRAddPostDelegateAdapter,
    private val grQuiAcItemQuickActionNestedDelegateAdapter: GrQuickActionNestedDelegateAdapter,
    private val grNudgeGenericType1DelegateAdapter: GRNudgeGenericType1DelegateAdapter,
    private val grDrugSampleDelegateAdapter: GRDrugSampleDelegateAdapter,
    private val grBannerNestedDelegateAdapter: GrBannerNestedDelegateAdapter,
    private val grEPharmaNestedDelegateAdapter: GrEPharmaNestedDelegateAdapter,
    private val grConnectionNestedDelegateAdapter: GrConnectionNestedDelegateAdapter,
    private val grWebinarSingleItemDelegateAdapter: GrWebinarSingleItemDelegateAdapter,
    private val webinarListItemDelegateAdapter: WebinarListItemDelegateAdapter,
    private val grNudgeCompleteProfileDelegateAdapter: GRNudgeGenericType2DelegateAdapter,
    private val grArticleDelegateAdapter: GRArticleDelegateAdapterNew,
    private val grTherapeuticNestedDelegateAdapter: GrTherapeuticNestedDelegateAdapter,
    private val grGameDelegateAdapter: GrGameDelegateAdapter,
    private val grHealthCardDelegateAdapter: GRHealthCardDelegateAdapter,
    private val grHealthCardFestiveDelegateAdapter: GRHealthCardFestiveDelegateAdapter,
    private val grHealthCardEditableDelegateAdapter: GRHealthCardEditableDelegateAdapter,
    private val grHealthCardDefaultDelegateAdapter: GRHealthCardDefaultDelegateAdapter,
    private val loadingDelegateAdapter: LoadingDelegateAdapter,
    private val emptyDelegateAdapter: EmptyDelegateAdapter,
    private val grCommunityCardDelegateAdapter: GRCommunityCardDelegateAdapter,
    private val grEventDelegateAdapter: GREventDelegateAdapter,
    private val grEditorChoiceDelegateAdapter: GREditorChoiceDelegateAdapter,
    private val grHcfDelegateAdapter: GrHCFDelegateAdapter,
    private val grFeedItemProgressDelegateAdapter: GRFeedItemProgressDelegateAdapter,
    private val grDocTalkDelegateAdapter: GrDocTalkDelegateAdapterV2,
    private val grNudgeCommunityCarouselDelegateAdapter: GRNudgeCommunityCarouselDelegateAdapter,
    private val grSurveyDelegateAdapter: GRSurveyDelegateAdapter,
    private val grRepostDelegateAdapter: GRRepostAdapterV3,

    private val grNoStoryDelegateAdapter: GrNoStoryDelegateAdapter,
    private val grStoryDelegateAdapter: GrStoryDelegateAdapter,
    private val grOnlineEventDelegateAdapter: GROnlineEventDelegateAdapter,
    private val aboutChannelDelegateAdapter: AboutChannelDelegateAdapter,
    private val grCmeListSingleItemDelegateAdapter:  CmeListSingleItemDelegateAdapter,
    private val grDxFeedItemDelegateAdapter: GRDxFeedItemDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?,
    @Assisted private val paddingStart: Int?
){
    // Each call builds a fresh CompositeAdapter, but from the same delegate objects, so two
    // adapters from one manager share delegate state such as the grand round flag. All 36
    // constructor delegates are registered, including loading and empty, which have no event
    // streams. Reordering the add calls changes the registration order the Builder receives.
    fun createCompositeAdapter(): CompositeAdapter{
        // analyticsUIInfo may be null and is passed to the Builder as it is, with no default
        // substituted here.
        val builder = CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
        // Only a null paddingStart skips the extra info; a value of 0 is non-null and still adds
        // AdapterExtraInfo(0). For example, a caller passing 16 gets AdapterExtraInfo(16) attached
        // before any delegate is added.
        paddingStart?.let {
            // The extra info is added to the same builder instance that the chain below continues
            // from, so it is part of the built adapter.
            builder.addExtraInfo(AdapterExtraInfo(it))
        }
        // Each add returns the builder, so the chain ends in a single build that produces the
        // adapter with the extra info and analytics already set.
        return builder
            .add(grandRoundHeroDelegateAdapter)
            .add(loadingDelegateAdapter)
            .add(emptyDelegateAdapter)
            .add(grFeedDelegateAdapter)
            .add(grAddPostDelegateAdapter)
            .add(grQuiAcItemQuickActionNestedDelegateAdapter)
            .add(grBannerNestedDelegateAdapter)
            .add(grNudgeGenericType1DelegateAdapter)
            .add(grDrugSampleDelegateAdapter)
            .add(grEPharmaNestedDelegateAdapter)
            .add(grConnectionNestedDelegateAdapter)
            .add(grWebinarSingleItemDelegateAdapter)
            .add(webinarListItemDelegateAdapter)
            .add(grNudgeCompleteProfileDelegateAdapter)
            .add(grArticleDelegateAdapter)
            .add(grTherapeuticNestedDelegateAdapter)
            .add(grCommunityCardDelegateAdapter)
            .add(grGameDelegateAdapter)
            .add(grHealthCardDelegateAdapter)
            .add(grHealthCardFestiveDelegateAdapter)
            .add(grHealthCardEditableDelegateAdapter)
            .add(grHealthCardDefaultDelegateAdapter)
            .add(grEventDelegateAdapter)
            .add(grHcfDelegateAdapter)
            .add(grDocTalkDelegateAdapter)
            .add(grEditorChoiceDelegateAdapter)
            .add(grFeedItemProgressDelegateAdapter)
            .add(grNudgeCommunityCarouselDelegateAdapter)
            .add(grSurveyDelegateAdapter)
            .add(grRepostDelegateAdapter)
            .add(grNoStoryDelegateAdapter)
            .add(grStoryDelegateAdapter)
            .add(grOnlineEventDelegateAdapter)
            .add(aboutChannelDelegateAdapter)
            .add(grCmeListSingleItemDelegateAdapter)
            .add(grDxFeedItemDelegateAdapter)
            .build()
    }

    // Returns a new merged flow on each call, built from the same delegate streams. Five
    // registered delegates contribute nothing here: hero, loading, empty, default health card and
    // no-story. Several delegates expose more than one stream, such as audio, video, image or
    // lifecycle analytics, and all of them are listed, so a new stream on a delegate must be added
    // here as well.
    fun createMergedUiStatesFlow(): Flow<ViewState>{
        // merge collects every source concurrently and emits items as they arrive, so there is no
        // ordering between sources; events from different delegates may interleave in any order.
        // The merged flow completes only after every source completes, and an exception in any
        // source cancels collection of the whole merged flow.
        return merge(
            grFeedDelegateAdapter.uiStates,
            grFeedDelegateAdapter.audioPlayerUiStates,
            grFeedDelegateAdapter.videoPlayerUiStates,
            grFeedDelegateAdapter.imageUiStates,
            grFeedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grAddPostDelegateAdapter.uiStates,
            grAddPostDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grQuiAcItemQuickActionNestedDelegateAdapter.uiStates,

            grNudgeGenericType1DelegateAdapter.uiStates,
            grNudgeGenericType1DelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grDrugSampleDelegateAdapter.uiStates,
            grDrugSampleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grBannerNestedDelegateAdapter.uiStates,
            grBannerNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEPharmaNestedDelegateAdapter.uiStates,
            grEPharmaNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grConnectionNestedDelegateAdapter.userUiStates,

            grNudgeCompleteProfileDelegateAdapter.uiStates,
            grNudgeCompleteProfileDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grArticleDelegateAdapter.uiStates,
            grArticleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grTherapeuticNestedDelegateAdapter.uiStates,
            grTherapeuticNestedDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grGameDelegateAdapter.uiStates,
            grGameDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEventDelegateAdapter.uiStates,
            grEventDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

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

            grHcfDelegateAdapter.uiStates,
            grHcfDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grEditorChoiceDelegateAdapter.uiStates,
            grEditorChoiceDelegateAdapter.ecCaseUiStates,
            grEditorChoiceDelegateAdapter.ecArticleUiStates,
            grEditorChoiceDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardDelegateAdapter.uiStates,
            grHealthCardDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardFestiveDelegateAdapter.uiStates,
            grHealthCardFestiveDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grHealthCardEditableDelegateAdapter.uiStates,
            grHealthCardEditableDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grCommunityCardDelegateAdapter.uiStates,
            grCommunityCardDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grNudgeCommunityCarouselDelegateAdapter.uiStates,
            grNudgeCommunityCarouselDelegateAdapter.adapterUiSates,
            grNudgeCommunityCarouselDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grSurveyDelegateAdapter.uiStates,
            grSurveyDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grRepostDelegateAdapter.uiStates,
            grRepostDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grStoryDelegateAdapter.uiStates,
            grStoryDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            grOnlineEventDelegateAdapter.uiStates,
            grOnlineEventDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,

            aboutChannelDelegateAdapter.uiStates,

            grCmeListSingleItemDelegateAdapter.uiStates,

            grDxFeedItemDelegateAdapter.uiStates,
            grDxFeedItemDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
        ).filterIsInstance<ViewState>()
    }

    // Returns the same DxFeed instance that is registered in the composite adapter, so calls made
    // through it affect rows that adapter binds.
    fun getDxFeedItemDelegateAdapter()=grDxFeedItemDelegateAdapter

    // Exposes the feed delegate whose uiStates, audio, video, image and lifecycle streams are
    // already part of the merged flow; collecting them again separately would subscribe to those
    // streams a second time.
    fun getGrFeedDelegateAdapter() = grFeedDelegateAdapter

    // The hero delegate is also reachable through its internal property; this getter gives the
    // same instance.
    fun getGrandRoundHeroDelegateAdapter() = grandRoundHeroDelegateAdapter

    // Returns the story delegate, not the no-story delegate, even though both are registered in
    // the composite adapter.
    fun getStoryDelegateAdapter()= grStoryDelegateAdapter

    // Sets the grand round flag to true on the CME list, doc talk and article delegates, and on no
    // others. Nothing in this class sets it back to false, so after one call the flag stays on for
    // these instances and for every composite adapter built from this manager.
    fun setCmeForGrandRound(){
        // Of the 36 delegates, only these three receive the flag here.
        grCmeListSingleItemDelegateAdapter?.setFromGrandRoundScreen(true)
        // The doc talk delegate also feeds uiStates, videoPlayerUiStates and lifecycle analytics
        // into the merged flow.
        grDocTalkDelegateAdapter.setFromGrandRoundScreen(true)
        // The article delegate is the third and last one given the flag in this method.
        grArticleDelegateAdapter.setFromGrandRoundScreen(true)
    }
    // Dagger generates the implementation of this interface, so callers obtain managers through it
    // rather than through the constructor.
    @AssistedFactory
    interface Factory{
        /**
         * Both arguments are nullable: a null analyticsUIInfo reaches the Builder unchanged, and a
         * null paddingStart means no AdapterExtraInfo is added. Every delegate adapter is supplied
         * by Dagger, not by the caller.
         */
        fun createHomeTabGRCompositeAdapterManager(
            analyticsUIInfo: AnalyticsUIInfo?,
            paddingStart: Int?
        ): HomeTabGRCompositeAdapterManager
    }
}
