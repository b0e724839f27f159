/*
 * Wires the objects that live at activity level. A builder passes the app-wide singletonCImpl to
 * each new retained component. The activity component holds the singleton component, the retained
 * component and the Activity, and builds use cases, popup menu helpers and a form mapper when
 * asked. Every factory method here calls new, so each call returns a fresh object, while shared
 * services such as the localization, navigation, analytics, network and shared-preference managers
 * come from providers on singletonCImpl. Repositories from the singleton side feed domain use
 * cases, which feed the click-handling use cases that also take the Activity; the constructor sets
 * its three references before calling initialize.
 */
package com.qualetro.core;

import android.app.Activity;
import com.qualetro.data.config.repository.impl.ConfigRepositoryImpl;
import com.qualetro.domain.composite.association.usecase.AssociationCheckStatusUseCase;
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeGetDetailUseCase;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase;
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase;
import com.qualetro.domain.composite.grandround.usecases.JoinCommunityUseCase;
import com.qualetro.domain.composite.grandround.usecases.MarkGoingEventUseCase;
import com.qualetro.domain.composite.grandround.usecases.RegisterGameUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterExplicitWithoutFormUseCase;
import com.qualetro.domain.composite.grandround.usecases.WebinarRegisterUseCase;
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase;
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase;
import com.qualetro.domain.composite.socialactions.usecase.PostCommentUseCase;
import com.qualetro.domain.composite.usecase.GlobalActionResponseUseCase;
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.domain.core.SharedPrefMigrationUseCase;
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper;
import com.qualetro.feature.composite.grandround.usecase.GRAddPostAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRBannerAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCmeAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCommunityCardAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCommunityCarouselAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCommunityCarouselCardAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRConnectionAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCoreClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDrugSampleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREPharmaAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREditorChoiceAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREditorChoiceArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREditorChoiceCaseAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedImageAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedItemPostProgressAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRGameAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRHCFAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRHealthCardAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRListLifecycleAnalyticsUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRMediaPreviewAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteProfileAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRNudgeGenericAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GROnlineEventAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRQuickItemsAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRStoryAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRSurveyAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRTherapeuticAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuClickHandler;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemGenerator;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;

import javax.inject.Provider;

/**
 * Outer holder whose nested classes implement the component builder and the activity component; it
 * declares no state of its own.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {

    /**
     * Builds the activity-retained component. It carries only the singleton reference, so every
     * retained component it makes shares that same singletonCImpl.
     */
    private static final class ActivityRetainedCBuilder implements DocApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public DocApplication_HiltComponents.ActivityRetainedC build() {

            // Nothing is cached: calling build twice yields two separate ActivityRetainedCImpl
            // objects over one singletonCImpl.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Activity-level component: it keeps one Activity and builds its dependencies from
     * singletonCImpl-backed providers and its own private factory methods.
     */
    private static final class ActivityCImpl extends DocApplication_HiltComponents.ActivityC {

        /**
         * Provider fields for the click use case of each feed card type. They have no initializer,
         * so each is null until assigned, and calling get() on one before that throws
         * NullPointerException.
         */
        private Provider<GRBannerAdapterClickUseCase> gRBannerAdapterClickUseCaseProvider;

        private Provider<GRConnectionAdapterClickUseCase> gRConnectionAdapterClickUseCaseProvider;

        private Provider<GREventAdapterClickUseCase> gREventAdapterClickUseCaseProvider;

        private Provider<GRWebinarAdapterClickUseCase> gRWebinarAdapterClickUseCaseProvider;

        private Provider<GRArticleAdapterClickUseCase> gRArticleAdapterClickUseCaseProvider;

        private Provider<GRDrugSampleAdapterClickUseCase> gRDrugSampleAdapterClickUseCaseProvider;

        private Provider<GROnlineEventAdapterClickUseCase> gROnlineEventAdapterClickUseCaseProvider;

        private Provider<GRHealthCardAdapterClickUseCase> gRHealthCardAdapterClickUseCaseProvider;

        private Provider<GRTherapeuticAdapterClickUseCase> gRTherapeuticAdapterClickUseCaseProvider;

        private Provider<GREPharmaAdapterClickUseCase> gREPharmaAdapterClickUseCaseProvider;

        private Provider<GRGameAdapterClickUseCase> gRGameAdapterClickUseCaseProvider;

        private Provider<GRQuickItemsAdapterClickUseCase> gRQuickItemsAdapterClickUseCaseProvider;

        private Provider<GRAddPostAdapterClickUseCase> gRAddPostAdapterClickUseCaseProvider;

        private Provider<GRMediaPreviewAdapterClickUseCase> gRMediaPreviewAdapterClickUseCaseProvider;

        private Provider<GRCmeAdapterClickUseCase> gRCmeAdapterClickUseCaseProvider;

        private Provider<GRNudgeGenericAdapterClickUseCase> gRNudgeGenericAdapterClickUseCaseProvider;

        private Provider<GRNudgeCompleteProfileAdapterClickUseCase> gRNudgeCompleteProfileAdapterClickUseCaseProvider;

        private Provider<GRNudgeCompleteAdapterClickUseCase> gRNudgeCompleteAdapterClickUseCaseProvider;

        private Provider<GRStoryAdapterClickUseCase> gRStoryAdapterClickUseCaseProvider;

        private Provider<GRFeedImageAdapterClickUseCase> gRFeedImageAdapterClickUseCaseProvider;

        private Provider<GRFeedItemPostProgressAdapterClickUseCase> gRFeedItemPostProgressAdapterClickUseCaseProvider;

        private Provider<GRFeedAdapterClickUseCase> gRFeedAdapterClickUseCaseProvider;

        private Provider<GRDocTalkAdapterClickUseCase> gRDocTalkAdapterClickUseCaseProvider;

        private Provider<GRRepostFeedAdapterClickUseCase> gRRepostFeedAdapterClickUseCaseProvider;

        private Provider<GRRepostArticleAdapterClickUseCase> gRRepostArticleAdapterClickUseCaseProvider;

        private Provider<GRRepostDocTalkAdapterClickUseCase> gRRepostDocTalkAdapterClickUseCaseProvider;

        private Provider<GRRepostWebinarAdapterClickUseCase> gRRepostWebinarAdapterClickUseCaseProvider;

        private Provider<GRLayoutClickUseCase> gRLayoutClickUseCaseProvider;

        private Provider<GRCoreClickUseCase> gRCoreClickUseCaseProvider;

        /**
         * Providers for two use cases outside the card-click family: masking and shared-preference
         * migration.
         */
        private Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

        private Provider<SharedPrefMigrationUseCase> sharedPrefMigrationUseCaseProvider;

        /**
         * Self-reference set by the field initializer, which runs before the constructor body, so
         * it is already non-null when initialize is called.
         */
        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The Activity this component was created for. The click use cases below take it as their
         * first argument, and it is held for the component's whole lifetime.
         */
        private final Activity activity;

        /**
         * Takes the two parent components and the Activity. The order of assignment below is what
         * makes them visible to later steps.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
            // Runs last, after singletonCImpl, activityRetainedCImpl and activity are assigned, so
            // anything initialize builds that reads those fields sees them set rather than null.
            initialize(activityParam);

        }

        /**
         * Builds a new error-response use case over whatever responseManagerProvider returns. The
         * action-response use case below reads the same provider.
         */
        private GlobalErrorResponseUseCase globalErrorResponseUseCase() {
            return new GlobalErrorResponseUseCase(singletonCImpl.responseManagerProvider.get());
        }

        private GlobalActionResponseUseCase globalActionResponseUseCase() {
            return new GlobalActionResponseUseCase(singletonCImpl.responseManagerProvider.get());
        }

        /**
         * Combines the user repository with the shared-preference and localization managers. The
         * argument order matters because the constructor is positional: shared prefs come before
         * localization here.
         */
        private UpdateConnectionStatusUseCase updateConnectionStatusUseCase() {
            return new UpdateConnectionStatusUseCase(singletonCImpl.userRepositoryImpl(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get());
        }

        /**
         * ConfigRepositoryImpl is created directly with new and no arguments rather than taken
         * from singletonCImpl, so each generator gets its own config repository.
         */
        private PopupMenuItemGenerator popupMenuItemGenerator() {
            return new PopupMenuItemGenerator(singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), new ConfigRepositoryImpl());
        }

        /**
         * The click handler depends only on the localization manager.
         */
        private PopupMenuClickHandler popupMenuClickHandler() {
            return new PopupMenuClickHandler(singletonCImpl.provideLocalizationManagerProvider.get());
        }

        /**
         * Each call builds a new item generator and click handler through the two methods above,
         * so two PopupMenuManager objects never share them. The localization manager is passed to
         * the manager and to both of its parts.
         */
        private PopupMenuManager popupMenuManager() {
            return new PopupMenuManager(popupMenuItemGenerator(), popupMenuClickHandler(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get());
        }

        /**
         * Association submission and the status check at the association status method below both
         * draw their repository from singletonCImpl.associationRepositoryImpl().
         */
        private AssociationProcessSubmissionUseCase associationProcessSubmissionUseCase() {
            return new AssociationProcessSubmissionUseCase(singletonCImpl.associationRepositoryImpl());
        }

        /**
         * Bookmark, like and post-comment all take the repository from
         * socialActionsRepositoryImpl(). Any change to that method's signature affects all three.
         */
        private BookmarkUseCase bookmarkUseCase() {
            return new BookmarkUseCase(singletonCImpl.socialActionsRepositoryImpl());
        }

        /**
         * CME detail lookup, built over the CME repository from the singleton side.
         */
        private CmeGetDetailUseCase cmeGetDetailUseCase() {
            return new CmeGetDetailUseCase(singletonCImpl.cmeRepositoryImpl());
        }

        private LikeUseCase likeUseCase() {
            return new LikeUseCase(singletonCImpl.socialActionsRepositoryImpl());
        }

        /**
         * Channel subscription, backed by the channel repository.
         */
        private ChannelSubscribeUseCase channelSubscribeUseCase() {
            return new ChannelSubscribeUseCase(singletonCImpl.channelRepositoryImpl());
        }

        private PostCommentUseCase postCommentUseCase() {
            return new PostCommentUseCase(singletonCImpl.socialActionsRepositoryImpl());
        }

        private AssociationCheckStatusUseCase associationCheckStatusUseCase() {
            return new AssociationCheckStatusUseCase(singletonCImpl.associationRepositoryImpl());
        }

        /**
         * Poll handling for feed items, backed by the feed poll repository.
         */
        private FeedPollUseCase feedPollUseCase() {
            return new FeedPollUseCase(singletonCImpl.feedPollRepositoryImpl());
        }

        /**
         * The four webinar registration use cases here and below all take their repository from
         * webinarRepositoryImpl(). They differ only in which use case class wraps it.
         */
        private WebinarRegisterExplicitWithoutFormUseCase webinarRegisterExplicitWithoutFormUseCase() {
            return new WebinarRegisterExplicitWithoutFormUseCase(singletonCImpl.webinarRepositoryImpl());
        }

        private WebinarRegisterExplicitUseCase webinarRegisterExplicitUseCase() {
            return new WebinarRegisterExplicitUseCase(singletonCImpl.webinarRepositoryImpl());
        }

        private FetchWebinarRegisterFormUseCase fetchWebinarRegisterFormUseCase() {
            return new FetchWebinarRegisterFormUseCase(singletonCImpl.webinarRepositoryImpl());
        }

        private WebinarRegisterUseCase webinarRegisterUseCase() {
            return new WebinarRegisterUseCase(singletonCImpl.webinarRepositoryImpl());
        }

        /**
         * Localization comes before shared prefs in this constructor, the reverse of the order in
         * updateConnectionStatusUseCase. Both types differ, so swapping them would not compile.
         */
        private WebinarFormUiMapper webinarFormUiMapper() {
            return new WebinarFormUiMapper(singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());
        }

        /**
         * Takes eight arguments and builds fresh connection-status and association-submission use
         * cases on each call. The remaining managers and the GR interactor come from
         * singletonCImpl providers.
         */
        private GRHCFAdapterClickUseCase gRHCFAdapterClickUseCase() {
            return new GRHCFAdapterClickUseCase(activity, updateConnectionStatusUseCase(), singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), associationProcessSubmissionUseCase());
        }

        /**
         * Marks attendance for an event through the event repository.
         */
        private MarkGoingEventUseCase markGoingEventUseCase() {
            return new MarkGoingEventUseCase(singletonCImpl.eventRepositoryImpl());
        }

        /**
         * Unlike the two editor-choice handlers below, this one also gets a bookmark use case, so
         * it needs the social actions repository.
         */
        private GREditorChoiceAdapterClickUseCase gREditorChoiceAdapterClickUseCase() {
            return new GREditorChoiceAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get(), bookmarkUseCase(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        /**
         * Case and article editor-choice handlers take the same three inputs: the Activity, the
         * navigation manager and the analytics manager.
         */
        private GREditorChoiceCaseAdapterClickUseCase gREditorChoiceCaseAdapterClickUseCase() {
            return new GREditorChoiceCaseAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        private GREditorChoiceArticleAdapterClickUseCase gREditorChoiceArticleAdapterClickUseCase() {
            return new GREditorChoiceArticleAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        /**
         * Game registration goes through ncpRepositoryImpl(), the name the singleton side uses for
         * this repository.
         */
        private RegisterGameUseCase registerGameUseCase() {
            return new RegisterGameUseCase(singletonCImpl.ncpRepositoryImpl());
        }

        /**
         * The carousel handler needs only the Activity and navigation. Joining a community is
         * handled per card by the two handlers below.
         */
        private GRCommunityCarouselAdapterClickUseCase gRCommunityCarouselAdapterClickUseCase() {
            return new GRCommunityCarouselAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get());
        }

        /**
         * Both community card handlers call this method, so each handler receives its own
         * JoinCommunityUseCase instance.
         */
        private JoinCommunityUseCase joinCommunityUseCase() {
            return new JoinCommunityUseCase(singletonCImpl.communityRepositoryImpl());
        }

        /**
         * The carousel card handler takes navigation, join, localization and analytics. The plain
         * card handler below also needs the GR interactor, placed before analytics.
         */
        private GRCommunityCarouselCardAdapterClickUseCase gRCommunityCarouselCardAdapterClickUseCase() {
            return new GRCommunityCarouselCardAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get(), joinCommunityUseCase(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        private GRCommunityCardAdapterClickUseCase gRCommunityCardAdapterClickUseCase() {
            return new GRCommunityCardAdapterClickUseCase(activity, singletonCImpl.bindNavigationManagerProvider.get(), joinCommunityUseCase(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        /**
         * The survey handler gets the Activity, the GR interactor and analytics, but no navigation
         * manager.
         */
        private GRSurveyAdapterClickUseCase gRSurveyAdapterClickUseCase() {
            return new GRSurveyAdapterClickUseCase(activity, singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());
        }

        /**
         * The only factory here that needs neither the Activity nor navigation. It wraps just the
         * analytics manager to report list lifecycle events.
         */
        private GRListLifecycleAnalyticsUseCase gRListLifecycleAnalyticsUseCase() {
            return new GRListLifecycleAnalyticsUseCase(singletonCImpl.bindAnalyticsManagerProvider.get());
        }

    }

}
