/*
 * Builds a CommunityPostTabCompositeAdapterManager from thirty delegate adapters plus one
 * AnalyticsUIInfo value given per call. Each adapter comes from a Dagger provider stored in a
 * field. The analytics value is not supplied that way: the caller passes it to
 * get(AnalyticsUIInfo), and CommunityPostTabCompositeAdapterManager_Factory_Impl does so with the
 * value handed to createCommunityPostCompositeAdapter. get() reads all thirty providers in one
 * fixed order and forwards the results, then the analytics value, to the static newInstance, which
 * calls the manager's constructor in the same order. Every link in that chain is positional, so
 * the fields, the constructor and create parameters, the get() arguments and the newInstance
 * parameters must stay aligned.
 */
package com.qualetro.feature.composite.grandround.adapter.factory;

import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;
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
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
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
 * This class cannot implement Dagger's no-argument Factory<T>, since its get needs the analytics
 * value. Callers reach it through the Impl wrapper's factory interface instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityPostTabCompositeAdapterManager_Factory {
    /**
     * Provider for the first manager argument. Its field name differs from the matching
     * newInstance parameter, grQuickActionNestedDelegateAdapter, so pair them by position rather
     * than by name.
     */
    private final Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider;

    /**
     * Holds a provider of GRFeedDelegateAdapterV2, although the field name has no V2. The declared
     * type, not the name, decides which binding Dagger supplies. The value becomes the second
     * manager argument.
     */
    private final Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider;

    /**
     * The two webinar providers have different types and fill positions three and four. Swapping
     * them in any call would fail to compile.
     */
    private final Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider;

    private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

    /**
     * The loading and empty-state adapters sit fifth and sixth here. In the CME manager factory
     * they come after the item adapter instead, because each factory follows its own manager's
     * constructor order.
     */
    private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

    private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

    private final Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider;

    /**
     * Typed GrDocTalkDelegateAdapterV2 although the name has no V2. The value becomes the eighth
     * manager argument.
     */
    private final Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider;

    /**
     * Typed GRRepostAdapterV3 even though it is named as a delegate adapter provider. The type
     * fixes what is injected, and the value fills position nine.
     */
    private final Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider;

    /**
     * First of two providers of CmeListSingleItemDelegateAdapter. Its value becomes the tenth
     * manager argument, while grCmeListSingleItemDelegateAdapterProvider feeds the thirtieth.
     * Because the types are equal, the compiler cannot catch the two being swapped anywhere in the
     * chain, so their positions must be kept by hand.
     */
    private final Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider;

    private final Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider;

    /**
     * The banner, EPharma and connection nested adapters fill positions twelve to fourteen. The
     * therapeutic nested adapter comes later, at seventeen, after the nudge and article adapters.
     */
    private final Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider;

    private final Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider;

    private final Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider;

    /**
     * The field's name and its GRNudgeGenericType2DelegateAdapter type disagree. The binding
     * injected follows the type, and the value is the fifteenth manager argument.
     */
    private final Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider;

    private final Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider;

    private final Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider;

    private final Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider;

    /**
     * The four health-card providers (plain, festive, editable, default) are distinct types and
     * occupy positions nineteen to twenty-two. A mix-up among them would therefore fail to
     * compile.
     */
    private final Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider;

    private final Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider;

    private final Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider;

    private final Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider;

    /**
     * The community card, event, editor choice, HCF, community carousel nudge, survey and online
     * event adapters fill positions twenty-three to twenty-nine, in that order.
     */
    private final Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider;

    private final Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider;

    private final Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider;

    private final Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider;

    private final Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider;

    private final Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider;

    private final Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider;

    /**
     * Second CmeListSingleItemDelegateAdapter provider, read last in get() just before the
     * analytics value. Dagger may hand it the same binding as
     * grCmeSingleItemDelegateAdapterProvider. Whether the two adapters are one object or two then
     * depends on that binding's scope.
     */
    private final Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider;

    /**
     * Stores the thirty providers without calling any of them, so no adapter is created until get
     * runs. Parameters must arrive in field order, and create passes them through unchanged.
     */
    public CommunityPostTabCompositeAdapterManager_Factory(
        Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider,
        Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
        Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
        Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
        Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
        Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
        Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider,
        Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
        Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
        Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
        Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider,
        Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider,
        Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider,
        Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider,
        Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider,
        Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
        Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider,
        Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider,
        Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider,
        Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider,
        Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider,
        Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider,
        Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider,
        Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider,
        Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
        Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider,
        Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider,
        Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider,
        Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider,
        Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider) {
        // The assignments mirror parameter order one for one. A dropped line would leave a final
        // field unassigned, which Java rejects at compile time.
        this.grQuiAcItemQuickActionNestedDelegateAdapterProvider = grQuiAcItemQuickActionNestedDelegateAdapterProvider;
        this.grFeedDelegateAdapterProvider = grFeedDelegateAdapterProvider;
        this.grWebinarSingleItemDelegateAdapterProvider = grWebinarSingleItemDelegateAdapterProvider;
        this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
        this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
        this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
        this.grFeedItemProgressDelegateAdapterProvider = grFeedItemProgressDelegateAdapterProvider;
        this.grDocTalkDelegateAdapterProvider = grDocTalkDelegateAdapterProvider;
        this.grRepostDelegateAdapterProvider = grRepostDelegateAdapterProvider;
        this.grCmeSingleItemDelegateAdapterProvider = grCmeSingleItemDelegateAdapterProvider;
        this.grDrugSampleDelegateAdapterProvider = grDrugSampleDelegateAdapterProvider;
        this.grBannerNestedDelegateAdapterProvider = grBannerNestedDelegateAdapterProvider;
        this.grEPharmaNestedDelegateAdapterProvider = grEPharmaNestedDelegateAdapterProvider;
        this.grConnectionNestedDelegateAdapterProvider = grConnectionNestedDelegateAdapterProvider;
        this.grNudgeCompleteProfileDelegateAdapterProvider = grNudgeCompleteProfileDelegateAdapterProvider;
        this.grArticleDelegateAdapterProvider = grArticleDelegateAdapterProvider;
        this.grTherapeuticNestedDelegateAdapterProvider = grTherapeuticNestedDelegateAdapterProvider;
        this.grGameDelegateAdapterProvider = grGameDelegateAdapterProvider;
        this.grHealthCardDelegateAdapterProvider = grHealthCardDelegateAdapterProvider;
        this.grHealthCardFestiveDelegateAdapterProvider = grHealthCardFestiveDelegateAdapterProvider;
        this.grHealthCardEditableDelegateAdapterProvider = grHealthCardEditableDelegateAdapterProvider;
        this.grHealthCardDefaultDelegateAdapterProvider = grHealthCardDefaultDelegateAdapterProvider;
        this.grCommunityCardDelegateAdapterProvider = grCommunityCardDelegateAdapterProvider;
        this.grEventDelegateAdapterProvider = grEventDelegateAdapterProvider;
        this.grEditorChoiceDelegateAdapterProvider = grEditorChoiceDelegateAdapterProvider;
        this.grHcfDelegateAdapterProvider = grHcfDelegateAdapterProvider;
        this.grNudgeCommunityCarouselDelegateAdapterProvider = grNudgeCommunityCarouselDelegateAdapterProvider;
        this.grSurveyDelegateAdapterProvider = grSurveyDelegateAdapterProvider;
        this.grOnlineEventDelegateAdapterProvider = grOnlineEventDelegateAdapterProvider;
        this.grCmeListSingleItemDelegateAdapterProvider = grCmeListSingleItemDelegateAdapterProvider;
    }

    /**
     * Each call reads all thirty providers again and returns a new manager, so two calls never
     * share a manager. They may still share adapters whose providers return one instance. The
     * parameter has no nullness annotation here, but a null is accepted and forwarded.
     */
    public CommunityPostTabCompositeAdapterManager get(AnalyticsUIInfo aIUserAnalytics) {
        // Java evaluates these arguments left to right, so providers are read in field order and
        // the analytics value goes last. If a provider's get throws, the exception propagates, no
        // manager is built, and adapters already fetched for this call are simply not used.
        return newInstance(grQuiAcItemQuickActionNestedDelegateAdapterProvider.get(),grFeedDelegateAdapterProvider.get(),grWebinarSingleItemDelegateAdapterProvider.get(),webinarListItemDelegateAdapterProvider.get(),loadingDelegateAdapterProvider.get(),emptyDelegateAdapterProvider.get(),grFeedItemProgressDelegateAdapterProvider.get(),grDocTalkDelegateAdapterProvider.get(),grRepostDelegateAdapterProvider.get(),grCmeSingleItemDelegateAdapterProvider.get(),grDrugSampleDelegateAdapterProvider.get(),grBannerNestedDelegateAdapterProvider.get(),grEPharmaNestedDelegateAdapterProvider.get(),grConnectionNestedDelegateAdapterProvider.get(),grNudgeCompleteProfileDelegateAdapterProvider.get(),grArticleDelegateAdapterProvider.get(),grTherapeuticNestedDelegateAdapterProvider.get(),grGameDelegateAdapterProvider.get(),grHealthCardDelegateAdapterProvider.get(),grHealthCardFestiveDelegateAdapterProvider.get(),grHealthCardEditableDelegateAdapterProvider.get(),grHealthCardDefaultDelegateAdapterProvider.get(),grCommunityCardDelegateAdapterProvider.get(),grEventDelegateAdapterProvider.get(),grEditorChoiceDelegateAdapterProvider.get(),grHcfDelegateAdapterProvider.get(),grNudgeCommunityCarouselDelegateAdapterProvider.get(),grSurveyDelegateAdapterProvider.get(),grOnlineEventDelegateAdapterProvider.get(),grCmeListSingleItemDelegateAdapterProvider.get(),aIUserAnalytics);
    }

    /**
     * Builds the factory from providers and adds no logic of its own. Its parameter list must
     * track the constructor exactly, including the two CmeListSingleItemDelegateAdapter slots at
     * positions ten and thirty.
     */
    public static CommunityPostTabCompositeAdapterManager_Factory create(
            Provider<GrQuickActionNestedDelegateAdapter> grQuiAcItemQuickActionNestedDelegateAdapterProvider,
            Provider<GRFeedDelegateAdapterV2> grFeedDelegateAdapterProvider,
            Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider,
            Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider,
            Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
            Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
            Provider<GRFeedItemProgressDelegateAdapter> grFeedItemProgressDelegateAdapterProvider,
            Provider<GrDocTalkDelegateAdapterV2> grDocTalkDelegateAdapterProvider,
            Provider<GRRepostAdapterV3> grRepostDelegateAdapterProvider,
            Provider<CmeListSingleItemDelegateAdapter> grCmeSingleItemDelegateAdapterProvider,
            Provider<GRDrugSampleDelegateAdapter> grDrugSampleDelegateAdapterProvider,
            Provider<GrBannerNestedDelegateAdapter> grBannerNestedDelegateAdapterProvider,
            Provider<GrEPharmaNestedDelegateAdapter> grEPharmaNestedDelegateAdapterProvider,
            Provider<GrConnectionNestedDelegateAdapter> grConnectionNestedDelegateAdapterProvider,
            Provider<GRNudgeGenericType2DelegateAdapter> grNudgeCompleteProfileDelegateAdapterProvider,
            Provider<GRArticleDelegateAdapterNew> grArticleDelegateAdapterProvider,
            Provider<GrTherapeuticNestedDelegateAdapter> grTherapeuticNestedDelegateAdapterProvider,
            Provider<GrGameDelegateAdapter> grGameDelegateAdapterProvider,
            Provider<GRHealthCardDelegateAdapter> grHealthCardDelegateAdapterProvider,
            Provider<GRHealthCardFestiveDelegateAdapter> grHealthCardFestiveDelegateAdapterProvider,
            Provider<GRHealthCardEditableDelegateAdapter> grHealthCardEditableDelegateAdapterProvider,
            Provider<GRHealthCardDefaultDelegateAdapter> grHealthCardDefaultDelegateAdapterProvider,
            Provider<GRCommunityCardDelegateAdapter> grCommunityCardDelegateAdapterProvider,
            Provider<GREventDelegateAdapter> grEventDelegateAdapterProvider,
            Provider<GREditorChoiceDelegateAdapter> grEditorChoiceDelegateAdapterProvider,
            Provider<GrHCFDelegateAdapter> grHcfDelegateAdapterProvider,
            Provider<GRNudgeCommunityCarouselDelegateAdapter> grNudgeCommunityCarouselDelegateAdapterProvider,
            Provider<GRSurveyDelegateAdapter> grSurveyDelegateAdapterProvider,
            Provider<GROnlineEventDelegateAdapter> grOnlineEventDelegateAdapterProvider,
            Provider<CmeListSingleItemDelegateAdapter> grCmeListSingleItemDelegateAdapterProvider) {
        return new CommunityPostTabCompositeAdapterManager_Factory(grQuiAcItemQuickActionNestedDelegateAdapterProvider, grFeedDelegateAdapterProvider, grWebinarSingleItemDelegateAdapterProvider, webinarListItemDelegateAdapterProvider, loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grFeedItemProgressDelegateAdapterProvider, grDocTalkDelegateAdapterProvider, grRepostDelegateAdapterProvider, grCmeSingleItemDelegateAdapterProvider, grDrugSampleDelegateAdapterProvider, grBannerNestedDelegateAdapterProvider, grEPharmaNestedDelegateAdapterProvider, grConnectionNestedDelegateAdapterProvider, grNudgeCompleteProfileDelegateAdapterProvider, grArticleDelegateAdapterProvider, grTherapeuticNestedDelegateAdapterProvider, grGameDelegateAdapterProvider, grHealthCardDelegateAdapterProvider, grHealthCardFestiveDelegateAdapterProvider, grHealthCardEditableDelegateAdapterProvider, grHealthCardDefaultDelegateAdapterProvider, grCommunityCardDelegateAdapterProvider, grEventDelegateAdapterProvider, grEditorChoiceDelegateAdapterProvider, grHcfDelegateAdapterProvider, grNudgeCommunityCarouselDelegateAdapterProvider, grSurveyDelegateAdapterProvider, grOnlineEventDelegateAdapterProvider, grCmeListSingleItemDelegateAdapterProvider);
    }

    public static CommunityPostTabCompositeAdapterManager newInstance(GrQuickActionNestedDelegateAdapter grQuickActionNestedDelegateAdapter, GRFeedDelegateAdapterV2 grFeedDelegateAdapter, GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter, WebinarListItemDelegateAdapter webinarListItemDelegateAdapter, LoadingDelegateAdapter loadingDelegateAdapter, EmptyDelegateAdapter emptyDelegateAdapter, GRFeedItemProgressDelegateAdapter grFeedItemProgressDelegateAdapter, GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapter, GRRepostAdapterV3 grRepostDelegateAdapter, CmeListSingleItemDelegateAdapter grCmeSingleItemDelegateAdapter, GRDrugSampleDelegateAdapter grDrugSampleDelegateAdapter, GrBannerNestedDelegateAdapter grBannerNestedDelegateAdapter, GrEPharmaNestedDelegateAdapter grEPharmaNestedDelegateAdapter, GrConnectionNestedDelegateAdapter grConnectionNestedDelegateAdapter, GRNudgeGenericType2DelegateAdapter grNudgeCompleteProfileDelegateAdapter, GRArticleDelegateAdapterNew grArticleDelegateAdapter, GrTherapeuticNestedDelegateAdapter grTherapeuticNestedDelegateAdapter, GrGameDelegateAdapter grGameDelegateAdapter, GRHealthCardDelegateAdapter grHealthCardDelegateAdapter, GRHealthCardFestiveDelegateAdapter grHealthCardFestiveDelegateAdapter, GRHealthCardEditableDelegateAdapter grHealthCardEditableDelegateAdapter, GRHealthCardDefaultDelegateAdapter grHealthCardDefaultDelegateAdapter, GRCommunityCardDelegateAdapter grCommunityCardDelegateAdapter, GREventDelegateAdapter grEventDelegateAdapter, GREditorChoiceDelegateAdapter grEditorChoiceDelegateAdapter, GrHCFDelegateAdapter grHcfDelegateAdapter, GRNudgeCommunityCarouselDelegateAdapter grNudgeCommunityCarouselDelegateAdapter, GRSurveyDelegateAdapter grSurveyDelegateAdapter, GROnlineEventDelegateAdapter grOnlineEventDelegateAdapter, CmeListSingleItemDelegateAdapter grCmeListSingleItemDelegateAdapter, @Nullable AnalyticsUIInfo aIUserAnalytics) {
        // Passes all arguments straight to the manager constructor in identical order. Any
        // reordering of that constructor must be repeated here, in get() and in create.
        return new CommunityPostTabCompositeAdapterManager(grQuickActionNestedDelegateAdapter, grFeedDelegateAdapter, grWebinarSingleItemDelegateAdapter, webinarListItemDelegateAdapter, loadingDelegateAdapter, emptyDelegateAdapter, grFeedItemProgressDelegateAdapter, grDocTalkDelegateAdapter, grRepostDelegateAdapter, grCmeSingleItemDelegateAdapter, grDrugSampleDelegateAdapter, grBannerNestedDelegateAdapter, grEPharmaNestedDelegateAdapter, grConnectionNestedDelegateAdapter, grNudgeCompleteProfileDelegateAdapter, grArticleDelegateAdapter, grTherapeuticNestedDelegateAdapter, grGameDelegateAdapter, grHealthCardDelegateAdapter, grHealthCardFestiveDelegateAdapter, grHealthCardEditableDelegateAdapter, grHealthCardDefaultDelegateAdapter, grCommunityCardDelegateAdapter, grEventDelegateAdapter, grEditorChoiceDelegateAdapter, grHcfDelegateAdapter, grNudgeCommunityCarouselDelegateAdapter, grSurveyDelegateAdapter, grOnlineEventDelegateAdapter, grCmeListSingleItemDelegateAdapter, aIUserAnalytics);
    }
}
