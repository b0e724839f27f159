/*
 * Builds HomeTabGRCompositeAdapterManager objects from thirty-six delegate adapters, which Dagger
 * supplies through providers, plus two values known only at call time: an AnalyticsUIInfo and an
 * Integer. The factory is built through create or its constructor, and each stored provider is
 * kept as it is, not called. Each call to get then asks every provider for an adapter, in a fixed
 * order, and hands them with the two runtime values to newInstance, which runs the manager's
 * constructor. newInstance can also be called directly with adapters already in hand, which skips
 * the providers entirely.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.AboutChannelDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRAddPostDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GREventDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GRFeedItemProgressDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDefaultDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardEditableDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardFestiveDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeCommunityCarouselDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType1DelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType2DelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GROnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBannerNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrEPharmaNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrGameDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrQuickActionNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrandRoundHeroDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.dxfeed.GRDxFeedItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.adapter.story.GrNoStoryDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one final provider field for each adapter type and no other state, so one factory can
 * serve any number of get calls. Since all thirty-six adapter types differ, a provider passed in
 * the wrong position of create or the constructor fails to compile rather than wiring the wrong
 * adapter. The manager's own constructor is reached only through newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeTabGRCompositeAdapterManager_Factory {
    /**
     * Fields are listed roughly by type name, not in the order the constructor takes them; the
     * constructor, create, newInstance and get all share one other order, and that shared order is
     * the one that matters when adding or removing an adapter.
     */
    private final Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider;

    private final Provider<GRAddPostDelegateAdapter> grAddPostDelegateAdapterProvider;

    private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

    private final Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider;

    private final Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider;

    private final Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider;

    private final Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider;

    private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

    /**
     * Supplies the progress-item adapter; get asks for it in the twenty-sixth position, after the
     * health-card-facility adapter and before the DocTalk adapter.
     */
    private final Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider;

    private final Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider;

    private final Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider;

    private final Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider;

    private final Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider;

    private final Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider;

    private final Provider<GRNudgeGenericType1DelegateAdapter> grNudgeGenericType1DelegateAdapterProvider;

    /**
     * The name speaks of a complete-profile nudge, but the type held is
     * GRNudgeGenericType2DelegateAdapter; get passes its result in the twelfth position, where
     * newInstance expects that type.
     */
    private final Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider;

    private final Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider;

    private final Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider;

    /**
     * Supplies the adapter from the dxfeed subpackage; it is the last provider taken by the
     * constructor and the last called in get, just before the two runtime values.
     */
    private final Provider<GRDxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider;

    private final Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider;

    private final Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider;

    private final Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider;

    private final Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider;

    private final Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider;

    private final Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider;

    /**
     * Supplies GrQuickActionNestedDelegateAdapter under the name as it stands; it is fourth in the
     * constructor, create and get.
     */
    private final Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider;

    private final Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider;

    private final Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider;

    /**
     * Holds a CME list adapter taken from the cme view package rather than the grand-round
     * package; newInstance receives it as cmeListSingleItemDelegateAdapter in the thirty-fifth
     * position.
     */
    private final Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider;

    /**
     * Supplies the shared empty-state adapter from the core delegator package; it goes in the
     * twenty-first position, right after the loading adapter.
     */
    private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

    private final Provider<GrandRoundHeroDelegateAdapter> grandRoundHeroDelegateAdapterProvider;

    /**
     * Supplies the repost adapter from the repost subpackage, passed thirtieth.
     */
    private final Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider;

    /**
     * Supplies the no-story adapter; get asks for it just before the story adapter, thirty-first
     * and thirty-second in order.
     */
    private final Provider<GrNoStoryDelegateAdapter> grNoStoryDelegateAdapterProvider;

    private final Provider<GrStoryDelegateAdapter> grStoryDelegateAdapterProvider;

    /**
     * Supplies the shared loading adapter from the core delegator package, twentieth in the shared
     * order.
     */
    private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

    /**
     * Holds the webinar list adapter from the webinar package, which sits eleventh in the order,
     * right after the grand-round single webinar adapter held in the field above.
     */
    private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

    /**
     * Only stores the thirty-six providers; no provider is called here, so no adapter exists until
     * the first get. Nothing checks for null, so a null provider is kept and throws a
     * NullPointerException only when get reaches it.
     */
    public HomeTabGRCompositeAdapterManager_Factory(
            Provider<GrandRoundHeroDelegateAdapter> grandRoundHeroDelegateAdapterProvider,
            Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
            Provider<GRAddPostDelegateAdapter> grAddPostDelegateAdapterProvider,
            Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider,
            Provider<GRNudgeGenericType1DelegateAdapter> grNudgeGenericType1DelegateAdapterProvider,
            Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider,
            Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider,
            Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider,
            Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider,
            Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
            Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
            Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider,
            Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
            Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider,
            Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider,
            Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider,
            Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider,
            Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider,
            Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider,
            Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
            Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
            Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider,
            Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider,
            Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
            Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider,
            Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider,
            Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
            Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider,
            Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider,
            Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
            Provider<GrNoStoryDelegateAdapter> grNoStoryDelegateAdapterProvider,
            Provider<GrStoryDelegateAdapter> grStoryDelegateAdapterProvider,
            Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider,
            Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider,
            Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider,
            Provider<GRDxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider) {
        // Assignments follow the parameter order, not the field order. Every field is final, so
        // each one must be set exactly once here; leaving out an assignment or setting a field
        // twice stops the class from compiling.
        this.grandRoundHeroDelegateAdapterProvider = grandRoundHeroDelegateAdapterProvider;
        this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
        this.grAddPostDelegateAdapterProvider = grAddPostDelegateAdapterProvider;
        // Stores the quick-action provider under its field name as it stands.
        this.grQuiAcItemQuickActionNestedDelegateAdapterProvider = grQuiAcItemQuickActionNestedDelegateAdapterProvider;
        this.grNudgeGenericType1DelegateAdapterProvider = grNudgeGenericType1DelegateAdapterProvider;
        this.grDrugSampleDelegateAdapterProvider = grDrugSampleDelegateAdapterProvider;
        this.grBannerNestedDelegateAdapterProvider = grBannerNestedDelegateAdapterProvider;
        this.grEPharmaNestedDelegateAdapterProvider = grEPharmaNestedDelegateAdapterProvider;
        this.grConnectionNestedDelegateAdapterProvider = grConnectionNestedDelegateAdapterProvider;
        this.grWebinarSingleItemDelegateAdapterProvider = grWebinarSingleItemDelegateAdapterProvider;
        this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
        // Stores the GRNudgeGenericType2DelegateAdapter provider under the complete-profile field
        // name; the two names differ, but the type matches.
        this.grNudgeCompleteProfileDelegateAdapterProvider = grNudgeCompleteProfileDelegateAdapterProvider;
        this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
        this.grTherapeuticNestedDelegateAdapterProvider = grTherapeuticNestedDelegateAdapterProvider;
        this.grGameDelegateAdapterProvider = grGameDelegateAdapterProvider;
        this.grHealthCardDelegateAdapterProvider = grHealthCardDelegateAdapterProvider;
        this.grHealthCardFestiveDelegateAdapterProvider = grHealthCardFestiveDelegateAdapterProvider;
        this.grHealthCardEditableDelegateAdapterProvider = grHealthCardEditableDelegateAdapterProvider;
        this.grHealthCardDefaultDelegateAdapterProvider = grHealthCardDefaultDelegateAdapterProvider;
        // The loading and empty adapters come from the core package, not the grand-round package,
        // yet they sit in the middle of the order, between the health-card adapters and the
        // community-card adapter.
        this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
        this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
        this.grCommunityCardDelegateAdapterProvider = grCommunityCardDelegateAdapterProvider;
        this.grEventDelegateAdapterProvider = grEventDelegateAdapterProvider;
        this.grEditorChoiceDelegateAdapterProvider = grEditorChoiceDelegateAdapterProvider;
        this.grHcfDelegateAdapterProvider = grHcfDelegateAdapterProvider;
        this.grFeedItemProgressDelegateAdapterProvider = grFeedItemProgressDelegateAdapterProvider;
        this.grDocTalkDelegateAdapterProvider = grDocTalkDelegateAdapterProvider;
        this.grNudgeCommunityCarouselDelegateAdapterProvider = grNudgeCommunityCarouselDelegateAdapterProvider;
        this.grSurveyDelegateAdapterProvider = grSurveyDelegateAdapterProvider;
        this.grRepostDelegateAdapterProvider = grRepostDelegateAdapterProvider;
        this.grNoStoryDelegateAdapterProvider = grNoStoryDelegateAdapterProvider;
        this.grStoryDelegateAdapterProvider = grStoryDelegateAdapterProvider;
        this.grOnlineEventDelegateAdapterProvider = grOnlineEventDelegateAdapterProvider;
        this.aboutChannelDelegateAdapterProvider = aboutChannelDelegateAdapterProvider;
        // Stores the CME list provider under a name with the gr prefix, even though its type lives
        // outside the grand-round package.
        this.grCmeListSingleItemDelegateAdapterProvider = grCmeListSingleItemDelegateAdapterProvider;
        // The last assignment; after it the factory is complete and stays unchanged for its whole
        // life.
        this.grDxFeedItemDelegateAdapterProvider = grDxFeedItemDelegateAdapterProvider;
    }

    /**
     * Static entry point that takes the same thirty-six providers in the same order as the
     * constructor and returns a new factory. Like the constructor, it neither calls nor checks any
     * provider, so two calls with the same providers give two separate factories that share those
     * providers.
     */
    public static HomeTabGRCompositeAdapterManager_Factory create(
            Provider<GrandRoundHeroDelegateAdapter> grandRoundHeroDelegateAdapterProvider,
            Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
            Provider<GRAddPostDelegateAdapter> grAddPostDelegateAdapterProvider,
            Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider,
            Provider<GRNudgeGenericType1DelegateAdapter> grNudgeGenericType1DelegateAdapterProvider,
            Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider,
            Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider,
            Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider,
            Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider,
            Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
            Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
            Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider,
            Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
            Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider,
            Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider,
            Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider,
            Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider,
            Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider,
            Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider,
            Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
            Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
            Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider,
            Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider,
            Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
            Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider,
            Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider,
            Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
            Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider,
            Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider,
            Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
            Provider<GrNoStoryDelegateAdapter> grNoStoryDelegateAdapterProvider,
            Provider<GrStoryDelegateAdapter> grStoryDelegateAdapterProvider,
            Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider,
            Provider<AboutChannelDelegateAdapter> aboutChannelDelegateAdapterProvider,
            Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider,
            Provider<GRDxFeedItemDelegateAdapter> grDxFeedItemDelegateAdapterProvider) {
        // Forwards each argument to the same position in the constructor; since every parameter
        // type differs, moving one argument out of place is a compile error, not a silent
        // miswiring.
        return new HomeTabGRCompositeAdapterManager_Factory(grandRoundHeroDelegateAdapterProvider, grFeedDelegateAdapterProvider, grAddPostDelegateAdapterProvider, grQuiAcItemQuickActionNestedDelegateAdapterProvider, grNudgeGenericType1DelegateAdapterProvider, grDrugSampleDelegateAdapterProvider, grBannerNestedDelegateAdapterProvider, grEPharmaNestedDelegateAdapterProvider, grConnectionNestedDelegateAdapterProvider, grWebinarSingleItemDelegateAdapterProvider, webinarListItemDelegateAdapterProvider, grNudgeCompleteProfileDelegateAdapterProvider, grArticleDelegateAdapterProvider, grTherapeuticNestedDelegateAdapterProvider, grGameDelegateAdapterProvider, grHealthCardDelegateAdapterProvider, grHealthCardFestiveDelegateAdapterProvider, grHealthCardEditableDelegateAdapterProvider, grHealthCardDefaultDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grCommunityCardDelegateAdapterProvider, grEventDelegateAdapterProvider, grEditorChoiceDelegateAdapterProvider, grHcfDelegateAdapterProvider, grFeedItemProgressDelegateAdapterProvider, grDocTalkDelegateAdapterProvider, grNudgeCommunityCarouselDelegateAdapterProvider, grSurveyDelegateAdapterProvider, grRepostDelegateAdapterProvider, grNoStoryDelegateAdapterProvider, grStoryDelegateAdapterProvider, grOnlineEventDelegateAdapterProvider, aboutChannelDelegateAdapterProvider, grCmeListSingleItemDelegateAdapterProvider, grDxFeedItemDelegateAdapterProvider);
    }

    /**
     * Builds a manager straight from ready adapters, without providers, for example when a caller
     * already holds the adapters. Its thirty-six adapter parameters follow the shared order, and
     * the AnalyticsUIInfo and Integer come after them and are marked Nullable, so either one may
     * be null.
     */
    public static HomeTabGRCompositeAdapterManager newInstance(
            GrandRoundHeroDelegateAdapter grandRoundHeroDelegateAdapter,
            GRFeedDelegateAdapterV2 grFeedDelegateAdapterV2,
            GRAddPostDelegateAdapter grAddPostDelegateAdapter,
            GrQuickActionNestedDelegateAdapter grQuickActionNestedDelegateAdapter,
            GRNudgeGenericType1DelegateAdapter grNudgeGenericType1DelegateAdapter,
            GRDrugSampleDelegateAdapter grDrugSampleDelegateAdapter,
            GrBannerNestedDelegateAdapter grBannerNestedDelegateAdapter,
            GrEPharmaNestedDelegateAdapter grEPharmaNestedDelegateAdapter,
            GrConnectionNestedDelegateAdapter grConnectionNestedDelegateAdapter,
            GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter,
            WebinarListItemDelegateAdapter webinarListItemDelegateAdapter,
            GRNudgeGenericType2DelegateAdapter grNudgeGenericType2DelegateAdapter,
            GRArticleDelegateAdapterNew grArticleDelegateAdapterNew,
            GrTherapeuticNestedDelegateAdapter grTherapeuticNestedDelegateAdapter,
            GrGameDelegateAdapter grGameDelegateAdapter,
            GRHealthCardDelegateAdapter grHealthCardDelegateAdapter,
            GRHealthCardFestiveDelegateAdapter grHealthCardFestiveDelegateAdapter,
            GRHealthCardEditableDelegateAdapter grHealthCardEditableDelegateAdapter,
            GRHealthCardDefaultDelegateAdapter grHealthCardDefaultDelegateAdapter,
            LoadingDelegateAdapter loadingDelegateAdapter,
            EmptyDelegateAdapter emptyDelegateAdapter,
            GRCommunityCardDelegateAdapter grCommunityCardDelegateAdapter,
            GREventDelegateAdapter grEventDelegateAdapter,
            GREditorChoiceDelegateAdapter grEditorChoiceDelegateAdapter,
            GrHCFDelegateAdapter grHCFDelegateAdapter,
            GRFeedItemProgressDelegateAdapter grFeedItemProgressDelegateAdapter,
            GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapterV2,
            GRNudgeCommunityCarouselDelegateAdapter grNudgeCommunityCarouselDelegateAdapter,
            GRSurveyDelegateAdapter grSurveyDelegateAdapter,
            GRRepostAdapterV3 grRepostAdapterV3,
            GrNoStoryDelegateAdapter grNoStoryDelegateAdapter,
            GrStoryDelegateAdapter grStoryDelegateAdapter,
            GROnlineEventDelegateAdapter grOnlineEventDelegateAdapter,
            AboutChannelDelegateAdapter aboutChannelDelegateAdapter,
            CmeListSingleItemDelegateAdapter cmeListSingleItemDelegateAdapter,
            GRDxFeedItemDelegateAdapter grDxFeedItemDelegateAdapter,
            @Nullable AnalyticsUIInfo analyticsUIInfo, @Nullable Integer integer) {
        // Passes every argument through in order, the two runtime values last; whatever the
        // manager does with a null AnalyticsUIInfo or Integer is decided in its constructor, not
        // here.
        return new HomeTabGRCompositeAdapterManager(grandRoundHeroDelegateAdapter, grFeedDelegateAdapterV2, grAddPostDelegateAdapter, grQuickActionNestedDelegateAdapter, grNudgeGenericType1DelegateAdapter, grDrugSampleDelegateAdapter, grBannerNestedDelegateAdapter, grEPharmaNestedDelegateAdapter, grConnectionNestedDelegateAdapter, grWebinarSingleItemDelegateAdapter, webinarListItemDelegateAdapter, grNudgeGenericType2DelegateAdapter, grArticleDelegateAdapterNew, grTherapeuticNestedDelegateAdapter, grGameDelegateAdapter, grHealthCardDelegateAdapter, grHealthCardFestiveDelegateAdapter, grHealthCardEditableDelegateAdapter, grHealthCardDefaultDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter, grCommunityCardDelegateAdapter, grEventDelegateAdapter, grEditorChoiceDelegateAdapter, grHCFDelegateAdapter, grFeedItemProgressDelegateAdapter, grDocTalkDelegateAdapterV2, grNudgeCommunityCarouselDelegateAdapter, grSurveyDelegateAdapter, grRepostAdapterV3, grNoStoryDelegateAdapter, grStoryDelegateAdapter, grOnlineEventDelegateAdapter, aboutChannelDelegateAdapter, cmeListSingleItemDelegateAdapter, grDxFeedItemDelegateAdapter, analyticsUIInfo, integer);
    }

    /**
     * Neither parameter is marked Nullable here, but both are passed on unchanged to newInstance,
     * whose matching parameters are Nullable, so a null for either reaches the manager as it is.
     * For example, get(info, 3) calls all thirty-six providers and then newInstance with
     * thirty-eight arguments, the last two being info and 3.
     */
    public HomeTabGRCompositeAdapterManager get(AnalyticsUIInfo analyticsUIInfo, Integer integer) {
        // Java evaluates the arguments from left to right, so the providers run in the listed
        // order, starting with the hero adapter and ending with the dxfeed adapter. If any
        // provider throws, the providers after it are not called and no manager is built. Each
        // call asks every provider again, so whether two managers share an adapter object depends
        // on how that adapter is bound, not on this factory.
        return newInstance(this.grandRoundHeroDelegateAdapterProvider.get(), this.grFeedDelegateAdapterProvider.get(), this.grAddPostDelegateAdapterProvider.get(), this.grQuiAcItemQuickActionNestedDelegateAdapterProvider.get(), this.grNudgeGenericType1DelegateAdapterProvider.get(), this.grDrugSampleDelegateAdapterProvider.get(), this.grBannerNestedDelegateAdapterProvider.get(), this.grEPharmaNestedDelegateAdapterProvider.get(), this.grConnectionNestedDelegateAdapterProvider.get(), this.grWebinarSingleItemDelegateAdapterProvider.get(), this.webinarListItemDelegateAdapterProvider.get(), this.grNudgeCompleteProfileDelegateAdapterProvider.get(), this.grArticleDelegateAdapterProvider.get(), this.grTherapeuticNestedDelegateAdapterProvider.get(), this.grGameDelegateAdapterProvider.get(), this.grHealthCardDelegateAdapterProvider.get(), this.grHealthCardFestiveDelegateAdapterProvider.get(), this.grHealthCardEditableDelegateAdapterProvider.get(), this.grHealthCardDefaultDelegateAdapterProvider.get(), this.loadingDelegateAdapterProvider.get(), this.emptyDelegateAdapterProvider.get(), this.grCommunityCardDelegateAdapterProvider.get(), this.grEventDelegateAdapterProvider.get(), this.grEditorChoiceDelegateAdapterProvider.get(), this.grHcfDelegateAdapterProvider.get(), this.grFeedItemProgressDelegateAdapterProvider.get(), this.grDocTalkDelegateAdapterProvider.get(), this.grNudgeCommunityCarouselDelegateAdapterProvider.get(), this.grSurveyDelegateAdapterProvider.get(), this.grRepostDelegateAdapterProvider.get(), this.grNoStoryDelegateAdapterProvider.get(), this.grStoryDelegateAdapterProvider.get(), this.grOnlineEventDelegateAdapterProvider.get(), this.aboutChannelDelegateAdapterProvider.get(), this.grCmeListSingleItemDelegateAdapterProvider.get(), this.grDxFeedItemDelegateAdapterProvider.get(), analyticsUIInfo, integer);
    }
}
