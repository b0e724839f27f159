/*
 * Wires the objects each Android activity needs from a Hilt/Dagger dependency graph, mainly the
 * handlers that react to clicks on list items. A builder takes the Activity and its parent
 * components and creates the per-activity component. Inside that component, a single provider
 * class builds each handler on demand, choosing which one by an integer id. Each handler gets
 * app-wide objects from the singleton component and the Activity plus per-activity helpers from
 * the activity component. Callers must call activity(...) before build(), and every provider
 * shares the one singleton component passed down from the builder.
 */
package com.qualetro.core;

import android.app.Activity;
import com.qualetro.domain.core.SharedPrefMigrationUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRAddPostAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRArticleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRBannerAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCmeAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRConnectionAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRCoreClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkVideoAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDrugSampleAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREPharmaAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedAudioAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedImageAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedItemPostProgressAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedVideoAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRGameAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRHealthCardAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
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
import com.qualetro.feature.composite.grandround.usecase.GRTherapeuticAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRWebinarVideoAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the nested component and builder classes; it declares no state of its own.
 */
public final class DaggerDocApplication_HiltComponents_SingletonC {
  /**
   * Builder for the activity-level component; it keeps the parent components so the activity
   * component it creates reads the same parent-scoped providers.
   */
  private static final class ActivityCBuilder implements DocApplication_HiltComponents.ActivityC.Builder {
    /**
     * App-wide component; it is passed unchanged into each ActivityCImpl, so every activity built
     * here pulls navigation, analytics, preferences and similar objects from the same singleton
     * providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Activity-retained parent component, handed on to the built component alongside the singleton
     * one.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The only mutable field: it stays null until activity(...) runs, and build() refuses to
     * proceed while it is still null.
     */
    private Activity activity;

    /**
     * Private, so the builder is created only inside this class with both parents already
     * supplied.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DocApplication_HiltComponents.ActivityC build() {
      // checkBuilderRequirement throws IllegalStateException if activity(...) was never called.
      // Each build() call creates a new ActivityCImpl, so calling it twice yields two separate
      // components around the same Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component: it holds the Activity and the activity-scoped providers and factory
   * methods that the SwitchingProvider cases read.
   */
  private static final class ActivityCImpl extends DocApplication_HiltComponents.ActivityC {
    /**
     * Same singleton component the builder held; the SwitchingProvider cases read app-wide
     * providers from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, so this component can be handed to SwitchingProvider in the same way as
     * singletonCImpl.
     */
    private final ActivityCImpl activityCImpl = this;

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the case in get(); the valid range is 0 to 30, and any other value ends in an
       * AssertionError.
       */
      private final int id;

      /**
       * Stores both components so each case can mix singleton-scoped and activity-scoped
       * dependencies.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs the selected case afresh and builds a new object, so get() itself caches
        // nothing; any single-instance behaviour must come from how the holder wraps this
        // provider.
        switch (id) {
          case 0: // com.qualetro.domain.core.SharedPrefMigrationUseCase
          // Both preference dependencies are wrapped with DoubleCheck.lazy: the underlying
          // provider's get() runs on the first Lazy.get() and later calls return that same object.
          // The context comes from the application context module rather than from the Activity.
          return (T) new SharedPrefMigrationUseCase(DoubleCheck.lazy(singletonCImpl.provideCoreSharedPrefProvider), DoubleCheck.lazy(singletonCImpl.sharedPrefManagerProvider), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
          // Builds the composite click handler from 42 positional arguments taken from three
          // sources: activity-scoped provider fields via get(), factory methods on activityCImpl
          // that run once per construction, and four handlers created directly with new because
          // their constructors take nothing. Since every call of this case repeats all of this,
          // two composites built here share only what the underlying providers themselves reuse.
          return (T) new GRLayoutClickUseCase(activityCImpl.gRAddPostAdapterClickUseCaseProvider.get(), activityCImpl.gRConnectionAdapterClickUseCaseProvider.get(), activityCImpl.gREPharmaAdapterClickUseCaseProvider.get(), activityCImpl.gRCmeAdapterClickUseCaseProvider.get(), activityCImpl.gRArticleAdapterClickUseCaseProvider.get(), activityCImpl.gRNudgeCompleteAdapterClickUseCaseProvider.get(), activityCImpl.gRBannerAdapterClickUseCaseProvider.get(), activityCImpl.gRQuickItemsAdapterClickUseCaseProvider.get(), activityCImpl.gRDrugSampleAdapterClickUseCaseProvider.get(), activityCImpl.gRTherapeuticAdapterClickUseCaseProvider.get(), activityCImpl.gRNudgeCompleteProfileAdapterClickUseCaseProvider.get(), activityCImpl.gRFeedAdapterClickUseCaseProvider.get(), activityCImpl.gRFeedImageAdapterClickUseCaseProvider.get(), new GRFeedVideoAdapterClickUseCase(), new GRFeedAudioAdapterClickUseCase(), activityCImpl.gRHealthCardAdapterClickUseCaseProvider.get(), activityCImpl.gRWebinarAdapterClickUseCaseProvider.get(), activityCImpl.gRHCFAdapterClickUseCase(), activityCImpl.gRDocTalkAdapterClickUseCaseProvider.get(), new GRDocTalkVideoAdapterClickUseCase(), new GRWebinarVideoAdapterClickUseCase(), activityCImpl.gREventAdapterClickUseCaseProvider.get(), activityCImpl.maskHandlerUseCaseProvider.get(), activityCImpl.gRFeedItemPostProgressAdapterClickUseCaseProvider.get(), activityCImpl.gRMediaPreviewAdapterClickUseCaseProvider.get(), activityCImpl.gREditorChoiceAdapterClickUseCase(), activityCImpl.gREditorChoiceCaseAdapterClickUseCase(), activityCImpl.gREditorChoiceArticleAdapterClickUseCase(), activityCImpl.gRNudgeGenericAdapterClickUseCaseProvider.get(), activityCImpl.gRGameAdapterClickUseCaseProvider.get(), activityCImpl.gRCommunityCarouselAdapterClickUseCase(), activityCImpl.gRCommunityCarouselCardAdapterClickUseCase(), activityCImpl.gRCommunityCardAdapterClickUseCase(), activityCImpl.gRSurveyAdapterClickUseCase(), activityCImpl.gRListLifecycleAnalyticsUseCase(), activityCImpl.gRCoreClickUseCaseProvider.get(), activityCImpl.gRRepostFeedAdapterClickUseCaseProvider.get(), activityCImpl.gRRepostArticleAdapterClickUseCaseProvider.get(), activityCImpl.gRRepostWebinarAdapterClickUseCaseProvider.get(), activityCImpl.gRRepostDocTalkAdapterClickUseCaseProvider.get(), activityCImpl.gRStoryAdapterClickUseCaseProvider.get(), activityCImpl.gROnlineEventAdapterClickUseCaseProvider.get());

          case 2: // com.qualetro.feature.composite.grandround.usecase.GRAddPostAdapterClickUseCase
          // Like most cases below, it passes the component's Activity first. The singleton
          // dependencies are fetched with get() right away, so they exist before the handler does.
          return (T) new GRAddPostAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 3: // com.qualetro.feature.composite.grandround.usecase.GRConnectionAdapterClickUseCase
          // The component's factory methods, such as popupMenuManager() and
          // updateConnectionStatusUseCase(), are called here, so each handler built gets the
          // results of its own calls rather than ones taken from another case.
          return (T) new GRConnectionAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.updateConnectionStatusUseCase(), activityCImpl.popupMenuManager(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), activityCImpl.associationProcessSubmissionUseCase(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get());

          case 4: // com.qualetro.feature.composite.grandround.usecase.GREPharmaAdapterClickUseCase
          // Needs only the Activity and the navigation manager; the same two-argument shape recurs
          // in cases 10, 11 and 14.
          return (T) new GREPharmaAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get());

          case 5: // com.qualetro.feature.composite.grandround.usecase.GRCmeAdapterClickUseCase
          // Adds bookmark and detail-fetch use cases plus the network manager; of the cases here,
          // only this one reads networkManagerProvider.
          return (T) new GRCmeAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), activityCImpl.bookmarkUseCase(), activityCImpl.cmeGetDetailUseCase(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 6: // com.qualetro.feature.composite.grandround.usecase.GRArticleAdapterClickUseCase
          // Preferences arrive as a Lazy here, unlike most cases, so the preference manager is not
          // fetched until this handler first asks for it.
          return (T) new GRArticleAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), activityCImpl.popupMenuManager(), activityCImpl.bookmarkUseCase(), activityCImpl.likeUseCase(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.bindAnalyticsManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.sharedPrefManagerProvider), activityCImpl.postCommentUseCase(), activityCImpl.updateConnectionStatusUseCase(), activityCImpl.associationProcessSubmissionUseCase());

          case 7: // com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteAdapterClickUseCase
          // Same three singleton-backed inputs as case 2 minus analytics: the Activity, navigation
          // and preferences.
          return (T) new GRNudgeCompleteAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 8: // com.qualetro.feature.composite.grandround.usecase.GRBannerAdapterClickUseCase
          // Takes the Activity with navigation and analytics, the same shape as case 9.
          return (T) new GRBannerAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 9: // com.qualetro.feature.composite.grandround.usecase.GRQuickItemsAdapterClickUseCase
          return (T) new GRQuickItemsAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 10: // com.qualetro.feature.composite.grandround.usecase.GRDrugSampleAdapterClickUseCase
          return (T) new GRDrugSampleAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get());

          case 11: // com.qualetro.feature.composite.grandround.usecase.GRTherapeuticAdapterClickUseCase
          return (T) new GRTherapeuticAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get());

          case 12: // com.qualetro.feature.composite.grandround.usecase.GRNudgeCompleteProfileAdapterClickUseCase
          // Receives both the association submission and status-check use cases, a pairing
          // repeated in case 22.
          return (T) new GRNudgeCompleteProfileAdapterClickUseCase(activityCImpl.activity, activityCImpl.associationProcessSubmissionUseCase(), activityCImpl.associationCheckStatusUseCase(), singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 13: // com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase
          // Includes feedPollUseCase(), which only this case and case 25 pass.
          return (T) new GRFeedAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.popupMenuManager(), activityCImpl.updateConnectionStatusUseCase(), activityCImpl.postCommentUseCase(), activityCImpl.likeUseCase(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), activityCImpl.associationProcessSubmissionUseCase(), activityCImpl.feedPollUseCase());

          case 14: // com.qualetro.feature.composite.grandround.usecase.GRFeedImageAdapterClickUseCase
          return (T) new GRFeedImageAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get());

          case 15: // com.qualetro.feature.composite.grandround.usecase.GRHealthCardAdapterClickUseCase
          // Only one here built without the navigation manager: just the Activity and analytics.
          return (T) new GRHealthCardAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindAnalyticsManagerProvider.get());

          case 16: // com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase
          // Webinar registration needs four registration use cases plus a form mapper; case 27
          // receives the same five, in the same order.
          return (T) new GRWebinarAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.likeUseCase(), activityCImpl.channelSubscribeUseCase(), activityCImpl.webinarRegisterExplicitWithoutFormUseCase(), activityCImpl.webinarRegisterExplicitUseCase(), activityCImpl.fetchWebinarRegisterFormUseCase(), activityCImpl.webinarRegisterUseCase(), activityCImpl.webinarFormUiMapper(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 17: // com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase
          // Like case 6, it takes preferences as a Lazy, deferring the preference manager until
          // first use.
          return (T) new GRDocTalkAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.likeUseCase(), singletonCImpl.bindGRInteractorProvider.get(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.sharedPrefManagerProvider), activityCImpl.updateConnectionStatusUseCase(), activityCImpl.postCommentUseCase(), activityCImpl.popupMenuManager(), activityCImpl.associationProcessSubmissionUseCase());

          case 18: // com.qualetro.feature.composite.grandround.usecase.GREventAdapterClickUseCase
          // Passes markGoingEventUseCase(); case 30 takes the same argument types in the same
          // order.
          return (T) new GREventAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), activityCImpl.markGoingEventUseCase(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 19: // com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
          // Passes the Activity, navigation and association submission, the same three inputs as
          // case 24.
          return (T) new MaskHandlerUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.associationProcessSubmissionUseCase());

          case 20: // com.qualetro.feature.composite.grandround.usecase.GRFeedItemPostProgressAdapterClickUseCase
          // Needs only the Activity and the interactor, with no navigation or analytics.
          return (T) new GRFeedItemPostProgressAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindGRInteractorProvider.get());

          case 21: // com.qualetro.feature.composite.grandround.usecase.GRMediaPreviewAdapterClickUseCase
          // Combines navigation, analytics and the interactor for media preview clicks.
          return (T) new GRMediaPreviewAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get());

          case 22: // com.qualetro.feature.composite.grandround.usecase.GRNudgeGenericAdapterClickUseCase
          // Same association pair as case 12, without preferences or the interactor.
          return (T) new GRNudgeGenericAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.associationProcessSubmissionUseCase(), activityCImpl.associationCheckStatusUseCase(), singletonCImpl.bindAnalyticsManagerProvider.get());

          case 23: // com.qualetro.feature.composite.grandround.usecase.GRGameAdapterClickUseCase
          // Adds like and game-registration use cases to the common navigation, analytics and
          // interactor inputs.
          return (T) new GRGameAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.likeUseCase(), activityCImpl.registerGameUseCase(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get());

          case 24: // com.qualetro.feature.composite.grandround.usecase.GRCoreClickUseCase
          // Same argument list as case 19, built independently on each call.
          return (T) new GRCoreClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.associationProcessSubmissionUseCase());

          case 25: // com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase
          // Close to case 13 but without the like and comment use cases; here preferences are
          // passed last.
          return (T) new GRRepostFeedAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.popupMenuManager(), activityCImpl.updateConnectionStatusUseCase(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), activityCImpl.associationProcessSubmissionUseCase(), activityCImpl.feedPollUseCase(), singletonCImpl.sharedPrefManagerProvider.get());

          case 26: // com.qualetro.feature.composite.grandround.usecase.GRRepostArticleAdapterClickUseCase
          // Close to case 6 but without the like, comment and connection-related use cases, and
          // with preferences fetched eagerly instead of lazily.
          return (T) new GRRepostArticleAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), activityCImpl.popupMenuManager(), activityCImpl.bookmarkUseCase(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 27: // com.qualetro.feature.composite.grandround.usecase.GRRepostWebinarAdapterClickUseCase
          // Reuses the webinar registration set from case 16 but drops likeUseCase().
          return (T) new GRRepostWebinarAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.channelSubscribeUseCase(), activityCImpl.webinarRegisterExplicitWithoutFormUseCase(), activityCImpl.webinarRegisterExplicitUseCase(), activityCImpl.fetchWebinarRegisterFormUseCase(), activityCImpl.webinarRegisterUseCase(), activityCImpl.webinarFormUiMapper(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 28: // com.qualetro.feature.composite.grandround.usecase.GRRepostDocTalkAdapterClickUseCase
          // A reduced version of case 17: it keeps channel subscription, image loading and
          // localization, and fetches preferences eagerly.
          return (T) new GRRepostDocTalkAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), activityCImpl.channelSubscribeUseCase(), singletonCImpl.imageLoaderImplProvider.get(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), singletonCImpl.sharedPrefManagerProvider.get());

          case 29: // com.qualetro.feature.composite.grandround.usecase.GRStoryAdapterClickUseCase
          // Takes navigation, preferences, analytics and the interactor alongside the Activity.
          return (T) new GRStoryAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.sharedPrefManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get());

          case 30: // com.qualetro.feature.composite.grandround.usecase.GROnlineEventAdapterClickUseCase
          // Same dependencies and order as case 18, so both event handlers share one construction
          // recipe.
          return (T) new GROnlineEventAdapterClickUseCase(activityCImpl.activity, singletonCImpl.bindNavigationManagerProvider.get(), singletonCImpl.bindGRInteractorProvider.get(), activityCImpl.markGoingEventUseCase(), singletonCImpl.provideLocalizationManagerProvider.get(), singletonCImpl.bindAnalyticsManagerProvider.get());

          // Reached only when the provider was made with an id outside 0 to 30; the error carries
          // that id so the bad pairing can be located.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
