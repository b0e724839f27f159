/*
 * Declares the Dagger component tree that Hilt uses for the app, from one application-wide root
 * down to graphs per activity, fragment, view, view model and service. The root reaches its
 * children only through the nested builder modules: SingletonC leads to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors but none of a
 * sibling's, so the component a module is listed on decides who can use it. The interfaces a
 * component implements decide which classes it injects and which entry points it answers.
 */
package com.quarero.mobile.renletec;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.quarero.mobile.renletec.grandround.GrandRoundKmpHeroEntryPoint;
import com.qualetro.analytics.di.module.AnalyticsBindModule;
import com.qualetro.core.SocialAppsRefreshEntryPoint;
import com.qualetro.cview.DCBaseActivity_GeneratedInjector;
import com.qualetro.data.cache.db.di.DataModule;
import com.qualetro.data.cache.di.HiltWrapper_BindModule;
import com.qualetro.data.composite.di.BindModule;
import com.qualetro.data.composite.di.NetworkModule;
import com.qualetro.data.core.util.LocalizationManagerEntryPoint;
import com.qualetro.di.modules.AppNavigationModule;
import com.qualetro.di.modules.ApplicationModule;
import com.qualetro.di.modules.InteractorModule;
import com.qualetro.di.modules.NavigatorModule;
import com.qualetro.domain.core.social.SocialAppsDiModule;
import com.qualetro.feature.composite.bookmark_listing.BookmarkActivity_GeneratedInjector;
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment_GeneratedInjector;
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment_GeneratedInjector;
import com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkListTabViewModel_HiltModules;
import com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkProductsViewModel_HiltModules;
import com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment_GeneratedInjector;
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment_GeneratedInjector;
import com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment_GeneratedInjector;
import com.qualetro.feature.composite.channel.viewmodels.ChannelDetailTabViewModel_HiltModules;
import com.qualetro.feature.composite.channel.viewmodels.ChannelDetailViewModel_HiltModules;
import com.qualetro.feature.composite.cme.view.fragments.CmeAllTabListFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeCompleteTabListFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeCreditDateBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeModuleLockedBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeUpcomingTabListFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeContinueRestartBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeContinueRestartDialogFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeEditQuestionFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewImageDialogFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsPagerAdapterFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeViewCertificateFragment_GeneratedInjector;
import com.qualetro.feature.composite.cme.viewmodels.CmeAllTabListFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeCompletedTabListFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeCreditDateBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeEditQuestionFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeFilterBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeListViewAllFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeNextStepViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeOtherTabListFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmePreviewAnswersViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeResultBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeUpcomingTabListFragmentViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeVideoViewModel_HiltModules;
import com.qualetro.feature.composite.cme.viewmodels.CmeViewCertificateViewModel_HiltModules;
import com.qualetro.feature.composite.community.TopicFilterViewModel_HiltModules;
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment_GeneratedInjector;
import com.qualetro.feature.composite.doctalk.fragment.DoctalkListingFragment_GeneratedInjector;
import com.qualetro.feature.composite.doctalk.viewmodel.DoctalkListingViewModel_HiltModules;
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity_GeneratedInjector;
import com.qualetro.feature.composite.dxfeed.activity.DxListingDashboardActivity_GeneratedInjector;
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment_GeneratedInjector;
import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailViewModel_HiltModules;
import com.qualetro.feature.composite.dxfeed.listing.DxListingFragment_GeneratedInjector;
import com.qualetro.feature.composite.dxfeed.listing.DxListingViewModel_HiltModules;
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.feed.FeedDetailActivity_GeneratedInjector;
import com.qualetro.feature.composite.feed.FeedDetailFragment_GeneratedInjector;
import com.qualetro.feature.composite.feed.FeedDetailViewModel_HiltModules;
import com.qualetro.feature.composite.feed.di.FeedDetailModule;
import com.qualetro.feature.composite.grandround.di.StoryRepostModule;
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog_GeneratedInjector;
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialogEntryPoint;
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.CommunityPostsTabFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.EventListFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GameDetailsFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GameLeaderboardFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.OnlineEventListFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.PostTabGrandRoundFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.webinar.WebinarListingFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment_GeneratedInjector;
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.CountryViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.EventListViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.GRFilterViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.MediaViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.OnlineEventListViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.ProductFilterViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.ProfilePostsViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarRecordsViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarStatsViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel_HiltModules;
import com.qualetro.feature.composite.grandround.worker.di.MagistrateModule;
import com.qualetro.feature.composite.media.PostDetailDialogFragment_GeneratedInjector;
import com.qualetro.feature.composite.posting.PostTopicListViewModel_HiltModules;
import com.qualetro.feature.composite.posting.SelectPostTopicFragment_GeneratedInjector;
import com.qualetro.feature.composite.user.di.ConnectionStatusModule;
import com.qualetro.feature.composite.webinar.di.ShareBottomSheetShareLinkModule;
import com.qualetro.feature.composite.webinar.fragment.WebinarCompletedListFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarDeleteCommentBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.di.ReportModule;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarLiveCommentBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarSuggestionBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.credits.WebinarCreditsExampleFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarSectionWithKeyViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoOptionsFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoQualityFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.VideoQualityBottomSheet_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.VideoSettingsBottomSheet_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerDetailViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.list.LikeListViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.list.WebinarListViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment_GeneratedInjector;
import com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.usecase.ShareBottomSheetShareLinkProviderEntryPoint;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarCommentBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarCompletedListViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailBottomSheetViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel_HiltModules;
import com.qualetro.feature.composite.webinar.views.WebinarTopicsCoveredView_GeneratedInjector;
import com.qualetro.feature.core.image.di.ImageModule;
import com.qualetro.media.player.di.ExoModule;
import com.qualetro.mychat.DCSplashActivity_GeneratedInjector;
import com.qualetro.mychat.ui.DCLandingHomeScreenVM_HiltModules;
import com.qualetro.mychat.ui.DCLandingHomeScreen_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEDashboardActivity_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEDetailActivity_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CMENextStepActivity_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEParentDashboardActivity_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEResultActivity_GeneratedInjector;
import com.qualetro.mychat.ui.andromeda.activities.cme.CmeVideoActivity_GeneratedInjector;
import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity_GeneratedInjector;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew_GeneratedInjector;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment_GeneratedInjector;
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocSpeakerVideoListVM_HiltModules;
import com.qualetro.mychat.ui.dx.DxWebViewActivity_GeneratedInjector;
import com.qualetro.mychat.ui.dx.DxWebViewFragment_GeneratedInjector;
import com.qualetro.mychat.ui.dx.DxWebViewVM_HiltModules;
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService_GeneratedInjector;
import com.qualetro.mychat.ui.feed.c.DQFeedPostingService_GeneratedInjector;
import com.qualetro.mychat.ui.filter.FilterBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel_HiltModules;
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment_GeneratedInjector;
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM_HiltModules;
import com.qualetro.mychat.ui.newpost.DQPostActivity_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQDraftBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQMediaListBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQMediaPickerBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQSavePostBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM_HiltModules;
import com.qualetro.mychat.ui.newrepost.RepostBottomSheetFragment_GeneratedInjector;
import com.qualetro.mychat.ui.newrepost.RepostBottomSheetViewModel_HiltModules;
import com.qualetro.mychat.ui.post.DCPostingFeed_GeneratedInjector;
import com.qualetro.mychat.ui.story.ui.ShareBottomSheet_GeneratedInjector;
import com.qualetro.mychat.ui.story.ui.StoryRepostWithDQFragment_GeneratedInjector;
import com.qualetro.mychat.ui.survey.DfsRepoModule;
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge_GeneratedInjector;
import com.qualetro.mychat.ui.verification_nudge.VerificationViewStatusSheet_GeneratedInjector;
import com.qualetro.mychat.ui.webview.WebViewModule;
import com.qualetro.mychat.viewmodel.DCSplashVM_HiltModules;
import com.qualetro.navigation.NavigationActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds the tree only: every component, builder and builder module is a static nested member, so
 * the hierarchy is declared in one place and referenced as QuareroApp_HiltComponents.X. The nested
 * components are abstract and Dagger supplies their concrete implementations from these
 * declarations, so adding or removing a list entry here changes what those implementations can
 * inject or bind. Simple names that clash across packages, such as
 * WebinarListingFragment_GeneratedInjector, WebinarRecordsViewModel_HiltModules and the several
 * BindModule, DataModule and NetworkModule classes, are written fully qualified below. Each
 * qualified entry is a separate class from its imported namesake.
 */
public final class QuareroApp_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated; only its nested types are used.
   */
  private QuareroApp_HiltComponents() {
  }

  /**
   * Fragment-level graph, one instance per injected fragment. It is a child of ActivityC, so
   * fragments can reach singleton, activity-retained and activity bindings. FeedDetailModule and
   * StoryRepostModule are installed here and nowhere else in this tree, so their bindings are
   * visible to FragmentC and its child ViewWithFragmentC but not to activities, services or view
   * models. Each _GeneratedInjector listed lets this component inject that fragment or dialog.
   * FragmentEntryPoint hands out the default view model factory for fragments, and
   * ViewWithFragmentComponentBuilderEntryPoint hands out the builder for views inside the
   * fragment.
   */
  @Subcomponent(
      modules = {
          QuareroApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          FeedDetailModule.class,
          StoryRepostModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements
      BookmarkTabFragment_GeneratedInjector,
      BookmarksFragment_GeneratedInjector,
      ChannelAboutTabFragment_GeneratedInjector,
      ChannelDetailFragment_GeneratedInjector,
      ChannelDetailTabFragment_GeneratedInjector,
      CmeAllTabListFragment_GeneratedInjector,
      CmeCompleteTabListFragment_GeneratedInjector,
      CmeCreditDateBottomSheetFragment_GeneratedInjector,
      CmeDashboardFragment_GeneratedInjector,
      CmeDetailFragment_GeneratedInjector,
      CmeFilterBottomSheetFragment_GeneratedInjector,
      CmeListViewAllFragment_GeneratedInjector,
      CmeModuleLockedBottomSheetFragment_GeneratedInjector,
      CmeNextStepFragment_GeneratedInjector,
      CmeOtherTabListFragment_GeneratedInjector,
      CmeQuestionFragment_GeneratedInjector,
      CmeUpcomingTabListFragment_GeneratedInjector,
      CmeVideoFragment_GeneratedInjector,
      CmeContinueRestartBottomSheetFragment_GeneratedInjector,
      CmeContinueRestartDialogFragment_GeneratedInjector,
      CmeEditQuestionFragment_GeneratedInjector,
      CmePreviewAnswersBottomSheetFragment_GeneratedInjector,
      CmePreviewAnswersFragment_GeneratedInjector,
      CmePreviewImageDialogFragment_GeneratedInjector,
      CmeQuestionsBottomSheetFragment_GeneratedInjector,
      CmeQuestionsPagerAdapterFragment_GeneratedInjector,
      CmeResultBottomSheetFragment_GeneratedInjector,
      CmeViewCertificateFragment_GeneratedInjector,
      GenericProductDashboardFragment_GeneratedInjector,
      DoctalkListingFragment_GeneratedInjector,
      DxCardDetailFragment_GeneratedInjector,
      DxListingFragment_GeneratedInjector,
      DQMoreOptionBottomSheetFragment_GeneratedInjector,
      DxSourceListBottomSheetFragment_GeneratedInjector,
      FeedDetailFragment_GeneratedInjector,
      EditHealthCardBottomSheetDialog_GeneratedInjector,
      SelectCountryBottomSheetDialog_GeneratedInjector,
      CmeResultsFragment_GeneratedInjector,
      CommunityPostsTabFragment_GeneratedInjector,
      EventListFragment_GeneratedInjector,
      GameDetailsFragment_GeneratedInjector,
      GameLeaderboardFragment_GeneratedInjector,
      GrandRoundFilterFragment_GeneratedInjector,
      GrandRoundFragment_GeneratedInjector,
      OnlineEventListFragment_GeneratedInjector,
      PostTabGrandRoundFragment_GeneratedInjector,
      ProductFilterDialogFragment_GeneratedInjector,
      StoryRepostFragmentV2_GeneratedInjector,
      WebinarListingFragment_GeneratedInjector,
      WebinarStatsListFragment_GeneratedInjector,
      PostDetailDialogFragment_GeneratedInjector,
      SelectPostTopicFragment_GeneratedInjector,
      WebinarCompletedListFragment_GeneratedInjector,
      com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment_GeneratedInjector,
      ReportBottomSheetFragment_GeneratedInjector,
      WebinarCommentBottomSheetFragment_GeneratedInjector,
      WebinarDeleteCommentBottomSheetFragment_GeneratedInjector,
      WebinarEditCommentBottomSheetFragment_GeneratedInjector,
      WebinarLiveCommentBottomSheetFragment_GeneratedInjector,
      WebinarMoreOptionBottomSheetFragment_GeneratedInjector,
      WebinarSpeakerBottomSheetFragment_GeneratedInjector,
      WebinarSpeakerListBottomSheetFragment_GeneratedInjector,
      WebinarSuggestionBottomSheetFragment_GeneratedInjector,
      PollBottomSheetFragment_GeneratedInjector,
      BasicUiBtmSheetAlertFragment_GeneratedInjector,
      BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector,
      MandatoryConsentDialog_GeneratedInjector,
      WebinarConsentBottomSheetFragment_GeneratedInjector,
      WebinarCreditsExampleFragment_GeneratedInjector,
      WebinarDashboardFragment_GeneratedInjector,
      SmartVideoOptionsFragment_GeneratedInjector,
      SmartVideoQualityFragment_GeneratedInjector,
      VideoQualityBottomSheet_GeneratedInjector,
      VideoSettingsBottomSheet_GeneratedInjector,
      WebinarDetailBottomSheetFragment_GeneratedInjector,
      WebinarDetailFragment_GeneratedInjector,
      WebinarSpeakerFragment_GeneratedInjector,
      WebinarHomeFragment_GeneratedInjector,
      LikeListBottomSheetFragment_GeneratedInjector,
      WebinarListFragment_GeneratedInjector,
      WebinarSpeakerListFragment_GeneratedInjector,
      DcDoctalkDetailFragmentNew_GeneratedInjector,
      DcDoctalkSpeakerDetailFragment_GeneratedInjector,
      DxWebViewFragment_GeneratedInjector,
      FilterBottomSheetFragment_GeneratedInjector,
      DcGrandRoundFragment_GeneratedInjector,
      DQDraftBottomSheetFragment_GeneratedInjector,
      DQImageEditBottomSheetFragment_GeneratedInjector,
      DQMediaListBottomSheetFragment_GeneratedInjector,
      DQMediaPickerBottomSheetFragment_GeneratedInjector,
      DQPostFragment_GeneratedInjector,
      DQPostingOptionBottomSheetFragment_GeneratedInjector,
      DQSavePostBottomSheetFragment_GeneratedInjector,
      DQVideoEditBottomSheetFragment_GeneratedInjector,
      RepostBottomSheetFragment_GeneratedInjector,
      ShareBottomSheet_GeneratedInjector,
      StoryRepostWithDQFragment_GeneratedInjector,
      VerificationNudge_GeneratedInjector,
      VerificationViewStatusSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that Hilt's fragment component manager uses to create a FragmentC, taking the
    // fragment instance through the inherited FragmentComponentBuilder method before build.
    // FragmentCBuilderModule binds this type to FragmentComponentBuilder inside ActivityC, and
    // ActivityC exposes that binding through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. Both links are needed for a
    // fragment to get its component from its activity's graph. Because each fragment's builder
    // call produces a fresh FragmentC, @FragmentScoped objects are never shared between two
    // fragments, even two of the same class.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentCBuilderModule, which binds it to
     * ViewWithFragmentComponentBuilder inside FragmentC. FragmentC then hands that builder out
     * through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how a view
     * inside a fragment gets its component. The view instance goes in through the inherited
     * builder method before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Graph Hilt builds for each view model it creates. It is a child of ActivityRetainedC rather
   * than ActivityC, so view model dependencies can come from singleton or activity-retained
   * bindings but never from activity or fragment ones. Each BindsModule supplies how to construct
   * one view model class, and HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory
   * support those bindings feed. Every view model named here also has its KeyModule on
   * ActivityRetainedC, name for name, including both WebinarRecordsViewModel modules from
   * different packages. ViewModelFactoriesEntryPoint is how the Hilt factory reads the
   * construction bindings out of a built ViewModelC.
   */
  @Subcomponent(
      modules = {
          BookmarkListTabViewModel_HiltModules.BindsModule.class,
          BookmarkProductsViewModel_HiltModules.BindsModule.class,
          ChannelDetailTabViewModel_HiltModules.BindsModule.class,
          ChannelDetailViewModel_HiltModules.BindsModule.class,
          CmeAllTabListFragmentViewModel_HiltModules.BindsModule.class,
          CmeCompletedTabListFragmentViewModel_HiltModules.BindsModule.class,
          CmeCreditDateBottomSheetViewModel_HiltModules.BindsModule.class,
          CmeDashboardFragmentViewModel_HiltModules.BindsModule.class,
          CmeDashboardSharedViewModel_HiltModules.BindsModule.class,
          CmeDetailFragmentViewModel_HiltModules.BindsModule.class,
          CmeEditQuestionFragmentViewModel_HiltModules.BindsModule.class,
          CmeFilterBottomSheetViewModel_HiltModules.BindsModule.class,
          CmeListViewAllFragmentViewModel_HiltModules.BindsModule.class,
          CmeNextStepViewModel_HiltModules.BindsModule.class,
          CmeOtherTabListFragmentViewModel_HiltModules.BindsModule.class,
          CmePreviewAnswersViewModel_HiltModules.BindsModule.class,
          CmeQuestionViewModel_HiltModules.BindsModule.class,
          CmeQuestionsBottomSheetSharedViewModel_HiltModules.BindsModule.class,
          CmeResultBottomSheetViewModel_HiltModules.BindsModule.class,
          CmeUpcomingTabListFragmentViewModel_HiltModules.BindsModule.class,
          CmeVideoViewModel_HiltModules.BindsModule.class,
          CmeViewCertificateViewModel_HiltModules.BindsModule.class,
          CommunityTabViewModel_HiltModules.BindsModule.class,
          CountryViewModel_HiltModules.BindsModule.class,
          DCLandingHomeScreenVM_HiltModules.BindsModule.class,
          DCSplashVM_HiltModules.BindsModule.class,
          DQPostFragmentVM_HiltModules.BindsModule.class,
          DcDocSpeakerVideoListVM_HiltModules.BindsModule.class,
          DcGrandRoundVM_HiltModules.BindsModule.class,
          DoctalkListingViewModel_HiltModules.BindsModule.class,
          DxCardDetailViewModel_HiltModules.BindsModule.class,
          DxListingViewModel_HiltModules.BindsModule.class,
          DxWebViewVM_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          FeedDetailViewModel_HiltModules.BindsModule.class,
          FilterBottomSheetViewModel_HiltModules.BindsModule.class,
          GRFilterViewModel_HiltModules.BindsModule.class,
          GRViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LikeListViewModel_HiltModules.BindsModule.class,
          MediaViewModel_HiltModules.BindsModule.class,
          OnlineEventListViewModel_HiltModules.BindsModule.class,
          PollBottomSheetViewModel_HiltModules.BindsModule.class,
          PostTopicListViewModel_HiltModules.BindsModule.class,
          ProductFilterViewModel_HiltModules.BindsModule.class,
          ProfilePostsViewModel_HiltModules.BindsModule.class,
          ReportBottomSheetViewModel_HiltModules.BindsModule.class,
          RepostBottomSheetViewModel_HiltModules.BindsModule.class,
          TopicFilterViewModel_HiltModules.BindsModule.class,
          WebinarCommentBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarCompletedListViewModel_HiltModules.BindsModule.class,
          WebinarConsentBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarDashboardSharedViewModel_HiltModules.BindsModule.class,
          WebinarDashboardViewModel_HiltModules.BindsModule.class,
          WebinarDetailBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarDetailViewModel_HiltModules.BindsModule.class,
          WebinarHomeViewModel_HiltModules.BindsModule.class,
          WebinarListViewModel_HiltModules.BindsModule.class,
          WebinarLiveCommentBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarMoreOptionBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarRecordsViewModel_HiltModules.BindsModule.class,
          com.qualetro.feature.composite.webinar.viewmodel.WebinarRecordsViewModel_HiltModules.BindsModule.class,
          WebinarSectionWithKeyViewModel_HiltModules.BindsModule.class,
          WebinarSpeakerBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarSpeakerDetailViewModel_HiltModules.BindsModule.class,
          WebinarSpeakerListBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarSpeakerListViewModel_HiltModules.BindsModule.class,
          WebinarStatsViewModel_HiltModules.BindsModule.class,
          WebinarSuggestionBottomSheetViewModel_HiltModules.BindsModule.class,
          WebinarViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule inside ActivityRetainedC, so
    // the builder is visible wherever activity-retained bindings are, which includes activities
    // and fragments. Hilt's view model factory passes the view model's saved state handle through
    // the inherited builder methods before build. Because a fresh ViewModelC is built per view
    // model, @ViewModelScoped objects are shared only among the dependencies of one view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level graph, child of ActivityRetainedC, with one instance per injected activity. The
   * two HiltWrapper activity modules add the activity bindings and default view model factories
   * Hilt supplies, and the FragmentC and ViewC builder modules make fragment and view graphs
   * children of this one, so both see activity-scoped bindings. The activity injectors listed,
   * DCBaseActivity's included, let this graph inject those activities. Its entry points hand out
   * the default view model factory, the activity side of the Hilt view model factory, and the
   * FragmentC and ViewC builders that the fragment and view component managers ask for.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          QuareroApp_HiltComponents.FragmentCBuilderModule.class,
          QuareroApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DCBaseActivity_GeneratedInjector,
      BookmarkActivity_GeneratedInjector,
      DxCardDetailActivity_GeneratedInjector,
      DxListingDashboardActivity_GeneratedInjector,
      FeedDetailActivity_GeneratedInjector,
      SpeakerActivity_GeneratedInjector,
      WebinarActivity_GeneratedInjector,
      WebinarDetailActivity_GeneratedInjector,
      DCSplashActivity_GeneratedInjector,
      DCLandingHomeScreen_GeneratedInjector,
      CMEDashboardActivity_GeneratedInjector,
      CMEDetailActivity_GeneratedInjector,
      CMENextStepActivity_GeneratedInjector,
      CMEParentDashboardActivity_GeneratedInjector,
      CMEResultActivity_GeneratedInjector,
      CmeVideoActivity_GeneratedInjector,
      DcVideoDetailFullScreenActivity_GeneratedInjector,
      DxWebViewActivity_GeneratedInjector,
      DQPostActivity_GeneratedInjector,
      DCPostingFeed_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule inside ActivityRetainedC, which
    // exposes it through ActivityComponentManager.ActivityComponentBuilderEntryPoint. The activity
    // instance goes in through the inherited builder method before build, so each activity-scoped
    // binding created here belongs to that one activity. Because the builder comes from the
    // retained graph, an ActivityC built after a configuration change still shares the same
    // ActivityRetainedC and its retained objects.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      DCFeedPostingService_GeneratedInjector,
      DQFeedPostingService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder inside SingletonC and exposed there through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which is how a service's
     * component manager creates this graph; the service instance goes in through the inherited
     * builder method.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          BookmarkListTabViewModel_HiltModules.KeyModule.class,
          BookmarkProductsViewModel_HiltModules.KeyModule.class,
          ChannelDetailTabViewModel_HiltModules.KeyModule.class,
          ChannelDetailViewModel_HiltModules.KeyModule.class,
          CmeAllTabListFragmentViewModel_HiltModules.KeyModule.class,
          CmeCompletedTabListFragmentViewModel_HiltModules.KeyModule.class,
          CmeCreditDateBottomSheetViewModel_HiltModules.KeyModule.class,
          CmeDashboardFragmentViewModel_HiltModules.KeyModule.class,
          CmeDashboardSharedViewModel_HiltModules.KeyModule.class,
          CmeDetailFragmentViewModel_HiltModules.KeyModule.class,
          CmeEditQuestionFragmentViewModel_HiltModules.KeyModule.class,
          CmeFilterBottomSheetViewModel_HiltModules.KeyModule.class,
          CmeListViewAllFragmentViewModel_HiltModules.KeyModule.class,
          CmeNextStepViewModel_HiltModules.KeyModule.class,
          CmeOtherTabListFragmentViewModel_HiltModules.KeyModule.class,
          CmePreviewAnswersViewModel_HiltModules.KeyModule.class,
          CmeQuestionViewModel_HiltModules.KeyModule.class,
          CmeQuestionsBottomSheetSharedViewModel_HiltModules.KeyModule.class,
          CmeResultBottomSheetViewModel_HiltModules.KeyModule.class,
          CmeUpcomingTabListFragmentViewModel_HiltModules.KeyModule.class,
          CmeVideoViewModel_HiltModules.KeyModule.class,
          CmeViewCertificateViewModel_HiltModules.KeyModule.class,
          CommunityTabViewModel_HiltModules.KeyModule.class,
          CountryViewModel_HiltModules.KeyModule.class,
          DCLandingHomeScreenVM_HiltModules.KeyModule.class,
          DCSplashVM_HiltModules.KeyModule.class,
          DQPostFragmentVM_HiltModules.KeyModule.class,
          DcDocSpeakerVideoListVM_HiltModules.KeyModule.class,
          DcGrandRoundVM_HiltModules.KeyModule.class,
          DoctalkListingViewModel_HiltModules.KeyModule.class,
          DxCardDetailViewModel_HiltModules.KeyModule.class,
          DxListingViewModel_HiltModules.KeyModule.class,
          DxWebViewVM_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          FeedDetailViewModel_HiltModules.KeyModule.class,
          FilterBottomSheetViewModel_HiltModules.KeyModule.class,
          GRFilterViewModel_HiltModules.KeyModule.class,
          GRViewModel_HiltModules.KeyModule.class,
          LikeListViewModel_HiltModules.KeyModule.class,
          MediaViewModel_HiltModules.KeyModule.class,
          OnlineEventListViewModel_HiltModules.KeyModule.class,
          PollBottomSheetViewModel_HiltModules.KeyModule.class,
          PostTopicListViewModel_HiltModules.KeyModule.class,
          ProductFilterViewModel_HiltModules.KeyModule.class,
          ProfilePostsViewModel_HiltModules.KeyModule.class,
          ReportBottomSheetViewModel_HiltModules.KeyModule.class,
          RepostBottomSheetViewModel_HiltModules.KeyModule.class,
          TopicFilterViewModel_HiltModules.KeyModule.class,
          WebinarCommentBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarCompletedListViewModel_HiltModules.KeyModule.class,
          WebinarConsentBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarDashboardSharedViewModel_HiltModules.KeyModule.class,
          WebinarDashboardViewModel_HiltModules.KeyModule.class,
          WebinarDetailBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarDetailViewModel_HiltModules.KeyModule.class,
          WebinarHomeViewModel_HiltModules.KeyModule.class,
          WebinarListViewModel_HiltModules.KeyModule.class,
          WebinarLiveCommentBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarMoreOptionBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarRecordsViewModel_HiltModules.KeyModule.class,
          com.qualetro.feature.composite.webinar.viewmodel.WebinarRecordsViewModel_HiltModules.KeyModule.class,
          WebinarSectionWithKeyViewModel_HiltModules.KeyModule.class,
          WebinarSpeakerBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarSpeakerDetailViewModel_HiltModules.KeyModule.class,
          WebinarSpeakerListBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarSpeakerListViewModel_HiltModules.KeyModule.class,
          WebinarStatsViewModel_HiltModules.KeyModule.class,
          WebinarSuggestionBottomSheetViewModel_HiltModules.KeyModule.class,
          WebinarViewModel_HiltModules.KeyModule.class,
          QuareroApp_HiltComponents.ActivityCBuilderModule.class,
          QuareroApp_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule inside
    // SingletonC, and SingletonC exposes it through the ActivityRetainedComponentBuilderEntryPoint
    // wrapper. The retained component manager uses that to build one ActivityRetainedC for an
    // activity and reuse it when the activity is recreated. ActivityRetainedC implements the
    // lifecycle entry point so the manager can reach its retained lifecycle, and
    // ActivityComponentBuilderEntryPoint so activities can build their ActivityC from it.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsBindModule.class,
          AppNavigationModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          BindModule.class,
          com.qualetro.data.config.di.BindModule.class,
          com.qualetro.data.network.di.BindModule.class,
          com.qualetro.media.player.di.BindModule.class,
          ConnectionStatusModule.class,
          DataModule.class,
          com.qualetro.data.cache.pref.di.DataModule.class,
          DfsRepoModule.class,
          QuareroApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          QuareroApp_HiltComponents.ServiceCBuilderModule.class,
          ExoModule.class,
          HiltWrapper_BindModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageModule.class,
          InteractorModule.class,
          MagistrateModule.class,
          com.qualetro.feature.composite.grandround.worker.MagistrateWorker_HiltModule.class,
          NavigatorModule.class,
          NetworkModule.class,
          com.qualetro.data.network.di.NetworkModule.class,
          com.qualetro.data.onboarding.di.NetworkModule.class,
          ReportModule.class,
          ShareBottomSheetShareLinkModule.class,
          SocialAppsDiModule.class,
          WebViewModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements QuareroApp_GeneratedInjector,
      GrandRoundKmpHeroEntryPoint,
      SocialAppsRefreshEntryPoint,
      LocalizationManagerEntryPoint,
      RedactionInfoDialogEntryPoint,
      ShareBottomSheetShareLinkProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = QuareroApp_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        QuareroApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = QuareroApp_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder inside ActivityC; this is the binding
     * ActivityC hands out through FragmentComponentBuilderEntryPoint, so each fragment in an
     * activity gets its FragmentC from that activity's graph.
     */
    @Binds
    FragmentComponentBuilder bind(QuareroApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also named in ActivityC's module list, making ViewC a child of ActivityC and a sibling of
   * FragmentC. Views injected through ViewC therefore see activity bindings but not the
   * FeedDetailModule and StoryRepostModule bindings, which live on FragmentC only.
   */
  @Module(
      subcomponents = QuareroApp_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder inside ActivityC, the binding returned through
     * ViewComponentManager.ViewComponentBuilderEntryPoint when a view asks its activity for a
     * component.
     */
    @Binds
    ViewComponentBuilder bind(QuareroApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Named in ActivityRetainedC's module list, not ActivityC's, which is why ViewModelC hangs off
   * the retained graph and a view model cannot be given activity-scoped bindings that belong to a
   * single activity instance.
   */
  @Module(
      subcomponents = QuareroApp_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder inside ActivityRetainedC; Hilt's
     * view model factory takes this builder, builds a fresh ViewModelC, then reads the
     * construction bindings from it through ViewModelFactoriesEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(QuareroApp_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = QuareroApp_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder inside ActivityRetainedC, which
     * returns this binding through ActivityComponentBuilderEntryPoint, so an activity builds its
     * ActivityC from its own retained graph rather than from the root.
     */
    @Binds
    ActivityComponentBuilder bind(QuareroApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Named in SingletonC's module list, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = QuareroApp_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder inside SingletonC; the
     * root returns this binding through the ActivityRetainedComponentBuilderEntryPoint wrapper it
     * implements, so retained graphs are always created from the single application graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        QuareroApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Named in SingletonC's module list, the only place ServiceC is attached, so services skip the
   * retained and activity layers entirely.
   */
  @Module(
      subcomponents = QuareroApp_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder inside SingletonC, the binding exposed
     * through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(QuareroApp_HiltComponents.ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      WebinarTopicsCoveredView_GeneratedInjector,
      GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule inside ActivityC; the view instance goes in through the
     * inherited ViewComponentBuilder method before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
