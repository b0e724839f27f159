/*
 * Builds GRLayoutClickUseCase objects for Dagger from 49 dependencies: 48 click, dialog, analytics
 * and handler use cases, plus an activity Context. The factory receives one provider per
 * dependency and keeps each in a final field. On each get() it pulls one value from every provider
 * and hands them, by position, to newInstance, which calls the GRLayoutClickUseCase constructor.
 * create is the static way to wire the providers in, and newInstance builds the use case directly
 * from ready values. Apart from the stored providers nothing is shared or cached between calls, so
 * whether a dependency is fresh or reused is up to its provider.
 */
package com.qualetro.feature.composite.grandround.usecase;

import android.content.Context;

import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.channel.AboutChannelAdapterClickUseCase;
import com.qualetro.feature.composite.webinar.usecase.WebinarAdapterClickUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These metadata annotations record that GRLayoutClickUseCase is bound in the Hilt activity scope
 * and that its Context dependency carries the ActivityContext qualifier. They do not change how
 * this class behaves. get() still constructs a new GRLayoutClickUseCase on every call, so any
 * reuse within one activity must come from whatever holds and calls this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class GRLayoutClickUseCase_Factory implements Factory<GRLayoutClickUseCase> {
  /**
   * Each provider field feeds one constructor argument of GRLayoutClickUseCase. The fields are
   * declared in the same order as the parameters of the constructor, create and newInstance, and
   * that shared order is what keeps every value landing in the right slot. The fields are final
   * and set once, so a factory instance always reads from the same providers for its whole life.
   */
  private final Provider<GRAddPostAdapterClickUseCase> addPostAdapterHandleClickUseCaseProvider;

  private final Provider<GRConnectionAdapterClickUseCase> connectionHandleClickUseCaseProvider;

  /**
   * This sits in the third slot. Like every field here, it is never read outside get(), so its
   * provider is only asked for a value when a GRLayoutClickUseCase is actually being built.
   */
  private final Provider<GREPharmaAdapterClickUseCase> ePharmaAdapterHandleClickUseCaseProvider;

  private final Provider<GRCmeAdapterClickUseCase> cmeAdapterHandleClickUseCaseProvider;

  private final Provider<GRArticleAdapterClickUseCase> articleAdapterHandleClickUseCaseProvider;

  /**
   * This is one of three nudge-related slots, together with the complete-profile slot and the
   * generic-nudge slot further down. They are distinct types and are wired independently; filling
   * one does not satisfy the others.
   */
  private final Provider<GRNudgeCompleteAdapterClickUseCase> nudgeCompleteAdapterHandleClickUseCaseProvider;

  private final Provider<GRBannerAdapterClickUseCase> bannerAdapterHandleClickUseCaseProvider;

  private final Provider<GRQuickItemsAdapterClickUseCase> quickActionAdapterHandleClickUseCaseProvider;

  /**
   * The drug-sample and therapeutic slots are adjacent (ninth and tenth) and must stay in that
   * order in every parameter list of this class.
   */
  private final Provider<GRDrugSampleAdapterClickUseCase> drugSampleAdapterHandleClickUseCaseProvider;

  private final Provider<GRTherapeuticAdapterClickUseCase> therapeuticAdapterHandleClickUseCaseProvider;

  /**
   * The field name mentions verify generic, but the type is
   * GRNudgeCompleteProfileAdapterClickUseCase. Dagger matches this eleventh argument by that type,
   * not by the name.
   */
  private final Provider<GRNudgeCompleteProfileAdapterClickUseCase> verifyGenericAdapterClickUseCaseProvider;

  private final Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider;

  /**
   * The image, video and audio feed slots (thirteenth to fifteenth) are three separate types that
   * follow the plain feed slot. Each has its own provider, and each is asked once per get().
   */
  private final Provider<GRFeedImageAdapterClickUseCase> imageAdapterClickUseCaseProvider;

  private final Provider<GRFeedVideoAdapterClickUseCase> videoAdapterClickUseCaseProvider;

  private final Provider<GRFeedAudioAdapterClickUseCase> audioAdapterClickUseCaseProvider;

  private final Provider<GRHealthCardAdapterClickUseCase> healthCardUseCaseProvider;

  /**
   * Three webinar-related types reach GRLayoutClickUseCase: this one, its V2 variant right below,
   * and WebinarAdapterClickUseCase near the end. They occupy different positions, and each needs
   * its own binding.
   */
  private final Provider<GRWebinarAdapterClickUseCase> webinarClickUseCaseProvider;

  private final Provider<GRWebinarAdapterClickUseCaseV2> webinarClickUseCaseV2Provider;

  private final Provider<GRHCFAdapterClickUseCase> grHcfAdapterClickUseCaseProvider;

  private final Provider<GRDocTalkAdapterClickUseCase> docTalkClickUseCaseProvider;

  /**
   * The DocTalk video and webinar video slots are separate from the DocTalk and webinar slots
   * above them, so a change to one binding leaves the others untouched.
   */
  private final Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider;

  private final Provider<GRWebinarVideoAdapterClickUseCase> webinarVideoAdapterClickUseCaseProvider;

  /**
   * This event slot is distinct from the online-event slot further down; they are two independent
   * dependencies.
   */
  private final Provider<GREventAdapterClickUseCase> eventAdapterClickUseCaseProvider;

  /**
   * MaskHandlerUseCase is one of the few dependencies not named as a click use case. It still
   * flows through the same path: its provider is called once in get(), and its value is passed as
   * the twenty-fourth argument.
   */
  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<GRFeedItemPostProgressAdapterClickUseCase> grFeedItemPostProgressClickUseCaseProvider;

  private final Provider<GRMediaPreviewAdapterClickUseCase> grMediaPreviewAdapterClickUseCaseProvider;

  /**
   * The field name speaks of a V2 post detail dialog, but the type is
   * GRFeedMediaDetailDialogUseCase. That type fills the twenty-seventh argument.
   */
  private final Provider<GRFeedMediaDetailDialogUseCase> grFeedV2PostDetailDialogUseCaseProvider;

  /**
   * The three editor-choice slots (general, case, article) sit next to each other in this order in
   * every parameter list. Each is a distinct type with its own provider.
   */
  private final Provider<GREditorChoiceAdapterClickUseCase> grEditorChoiceAdapterClickUseCaseProvider;

  private final Provider<GREditorChoiceCaseAdapterClickUseCase> grEditorChoiceCaseAdapterClickUseCaseProvider;

  private final Provider<GREditorChoiceArticleAdapterClickUseCase> grEditorChoiceArticleAdapterClickUseCaseProvider;

  private final Provider<GRNudgeGenericAdapterClickUseCase> grNudgeGenericAdapterClickUseCaseProvider;

  /**
   * The name drops the word Click, but the provider is still typed for GRGameAdapterClickUseCase.
   */
  private final Provider<GRGameAdapterClickUseCase> grGameAdapterUseCaseProvider;

  /**
   * The community carousel, carousel card and card slots are three separate types, kept together
   * in this order.
   */
  private final Provider<GRCommunityCarouselAdapterClickUseCase> grCommunityCarouselAdapterClickUseCaseProvider;

  private final Provider<GRCommunityCarouselCardAdapterClickUseCase> grCommunityCarouselCardAdapterClickUseCaseProvider;

  private final Provider<GRCommunityCardAdapterClickUseCase> grCommunityCardAdapterClickUseCaseProvider;

  private final Provider<GRSurveyAdapterClickUseCase> grSurveyAdapterClickUseCaseProvider;

  /**
   * GRListLifecycleAnalyticsUseCase is provided like the click use cases. It is obtained once per
   * get() and passed as the thirty-seventh argument.
   */
  private final Provider<GRListLifecycleAnalyticsUseCase> grListLifecycleAnalyticsUseCaseProvider;

  private final Provider<GRCoreClickUseCase> grCoreClickUseCaseProvider;

  /**
   * The four repost slots (feed, article, webinar, DocTalk) follow the core click slot. Note that
   * the DocTalk field spells Doctalk with a lower-case t while its type uses DocTalk.
   */
  private final Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider;

  private final Provider<GRRepostArticleAdapterClickUseCase> grRepostArticleAdapterClickUseCaseProvider;

  private final Provider<GRRepostWebinarAdapterClickUseCase> grRepostWebinarAdapterClickUseCaseProvider;

  private final Provider<GRRepostDocTalkAdapterClickUseCase> grRepostDoctalkAdapterClickUseCaseProvider;

  private final Provider<GRStoryAdapterClickUseCase> grStoryClickUseCaseProvider;

  private final Provider<GROnlineEventAdapterClickUseCase> grOnlineEventAdapterClickUseCaseProvider;

  /**
   * The four types from here down to the webinar slot all lack the GR prefix. AboutChannel,
   * CmeList and Webinar come from other packages via the imports above; DxCardAdapterClickUseCase
   * is referenced without an import, so it resolves in this package.
   */
  private final Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider;

  private final Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider;

  /**
   * The Context provider is the last field and supplies the final argument of every call chain
   * here. Its value is fetched at the moment get() runs, not when the factory is built.
   */
  private final Provider<Context> activityContextProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * builds no dependency. It does not check for null: a null provider is accepted here and fails
   * with a NullPointerException only when get() calls it.
   */
  public GRLayoutClickUseCase_Factory(
      Provider<GRAddPostAdapterClickUseCase> addPostAdapterHandleClickUseCaseProvider,
      Provider<GRConnectionAdapterClickUseCase> connectionHandleClickUseCaseProvider,
      Provider<GREPharmaAdapterClickUseCase> ePharmaAdapterHandleClickUseCaseProvider,
      Provider<GRCmeAdapterClickUseCase> cmeAdapterHandleClickUseCaseProvider,
      Provider<GRArticleAdapterClickUseCase> articleAdapterHandleClickUseCaseProvider,
      Provider<GRNudgeCompleteAdapterClickUseCase> nudgeCompleteAdapterHandleClickUseCaseProvider,
      Provider<GRBannerAdapterClickUseCase> bannerAdapterHandleClickUseCaseProvider,
      Provider<GRQuickItemsAdapterClickUseCase> quickActionAdapterHandleClickUseCaseProvider,
      Provider<GRDrugSampleAdapterClickUseCase> drugSampleAdapterHandleClickUseCaseProvider,
      Provider<GRTherapeuticAdapterClickUseCase> therapeuticAdapterHandleClickUseCaseProvider,
      Provider<GRNudgeCompleteProfileAdapterClickUseCase> verifyGenericAdapterClickUseCaseProvider,
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<GRFeedImageAdapterClickUseCase> imageAdapterClickUseCaseProvider,
      Provider<GRFeedVideoAdapterClickUseCase> videoAdapterClickUseCaseProvider,
      Provider<GRFeedAudioAdapterClickUseCase> audioAdapterClickUseCaseProvider,
      Provider<GRHealthCardAdapterClickUseCase> healthCardUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCase> webinarClickUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCaseV2> webinarClickUseCaseV2Provider,
      Provider<GRHCFAdapterClickUseCase> grHcfAdapterClickUseCaseProvider,
      Provider<GRDocTalkAdapterClickUseCase> docTalkClickUseCaseProvider,
      Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider,
      Provider<GRWebinarVideoAdapterClickUseCase> webinarVideoAdapterClickUseCaseProvider,
      Provider<GREventAdapterClickUseCase> eventAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GRFeedItemPostProgressAdapterClickUseCase> grFeedItemPostProgressClickUseCaseProvider,
      Provider<GRMediaPreviewAdapterClickUseCase> grMediaPreviewAdapterClickUseCaseProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedV2PostDetailDialogUseCaseProvider,
      Provider<GREditorChoiceAdapterClickUseCase> grEditorChoiceAdapterClickUseCaseProvider,
      Provider<GREditorChoiceCaseAdapterClickUseCase> grEditorChoiceCaseAdapterClickUseCaseProvider,
      Provider<GREditorChoiceArticleAdapterClickUseCase> grEditorChoiceArticleAdapterClickUseCaseProvider,
      Provider<GRNudgeGenericAdapterClickUseCase> grNudgeGenericAdapterClickUseCaseProvider,
      Provider<GRGameAdapterClickUseCase> grGameAdapterUseCaseProvider,
      Provider<GRCommunityCarouselAdapterClickUseCase> grCommunityCarouselAdapterClickUseCaseProvider,
      Provider<GRCommunityCarouselCardAdapterClickUseCase> grCommunityCarouselCardAdapterClickUseCaseProvider,
      Provider<GRCommunityCardAdapterClickUseCase> grCommunityCardAdapterClickUseCaseProvider,
      Provider<GRSurveyAdapterClickUseCase> grSurveyAdapterClickUseCaseProvider,
      Provider<GRListLifecycleAnalyticsUseCase> grListLifecycleAnalyticsUseCaseProvider,
      Provider<GRCoreClickUseCase> grCoreClickUseCaseProvider,
      Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider,
      Provider<GRRepostArticleAdapterClickUseCase> grRepostArticleAdapterClickUseCaseProvider,
      Provider<GRRepostWebinarAdapterClickUseCase> grRepostWebinarAdapterClickUseCaseProvider,
      Provider<GRRepostDocTalkAdapterClickUseCase> grRepostDoctalkAdapterClickUseCaseProvider,
      Provider<GRStoryAdapterClickUseCase> grStoryClickUseCaseProvider,
      Provider<GROnlineEventAdapterClickUseCase> grOnlineEventAdapterClickUseCaseProvider,
      Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider,
      Provider<Context> activityContextProvider) {
    // The assignments map parameters to fields one to one, in declaration order. Adding a
    // dependency means adding a field, a parameter here and in create, a get() call in get, and a
    // parameter and argument in newInstance, all at the same position.
    this.addPostAdapterHandleClickUseCaseProvider = addPostAdapterHandleClickUseCaseProvider;
    this.connectionHandleClickUseCaseProvider = connectionHandleClickUseCaseProvider;
    this.ePharmaAdapterHandleClickUseCaseProvider = ePharmaAdapterHandleClickUseCaseProvider;
    this.cmeAdapterHandleClickUseCaseProvider = cmeAdapterHandleClickUseCaseProvider;
    this.articleAdapterHandleClickUseCaseProvider = articleAdapterHandleClickUseCaseProvider;
    this.nudgeCompleteAdapterHandleClickUseCaseProvider = nudgeCompleteAdapterHandleClickUseCaseProvider;
    this.bannerAdapterHandleClickUseCaseProvider = bannerAdapterHandleClickUseCaseProvider;
    this.quickActionAdapterHandleClickUseCaseProvider = quickActionAdapterHandleClickUseCaseProvider;
    this.drugSampleAdapterHandleClickUseCaseProvider = drugSampleAdapterHandleClickUseCaseProvider;
    this.therapeuticAdapterHandleClickUseCaseProvider = therapeuticAdapterHandleClickUseCaseProvider;
    // The constructor parameter's name says verify generic while its type is the nudge complete
    // profile use case; the field keeps that name unchanged.
    this.verifyGenericAdapterClickUseCaseProvider = verifyGenericAdapterClickUseCaseProvider;
    this.feedAdapterClickUseCaseProvider = feedAdapterClickUseCaseProvider;
    this.imageAdapterClickUseCaseProvider = imageAdapterClickUseCaseProvider;
    this.videoAdapterClickUseCaseProvider = videoAdapterClickUseCaseProvider;
    this.audioAdapterClickUseCaseProvider = audioAdapterClickUseCaseProvider;
    this.healthCardUseCaseProvider = healthCardUseCaseProvider;
    this.webinarClickUseCaseProvider = webinarClickUseCaseProvider;
    this.webinarClickUseCaseV2Provider = webinarClickUseCaseV2Provider;
    this.grHcfAdapterClickUseCaseProvider = grHcfAdapterClickUseCaseProvider;
    this.docTalkClickUseCaseProvider = docTalkClickUseCaseProvider;
    this.docTalkVideoAdapterClickUseCaseProvider = docTalkVideoAdapterClickUseCaseProvider;
    this.webinarVideoAdapterClickUseCaseProvider = webinarVideoAdapterClickUseCaseProvider;
    this.eventAdapterClickUseCaseProvider = eventAdapterClickUseCaseProvider;
    // The mask handler provider is stored like all the others; nothing here sets it apart from the
    // click use cases.
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.grFeedItemPostProgressClickUseCaseProvider = grFeedItemPostProgressClickUseCaseProvider;
    this.grMediaPreviewAdapterClickUseCaseProvider = grMediaPreviewAdapterClickUseCaseProvider;
    this.grFeedV2PostDetailDialogUseCaseProvider = grFeedV2PostDetailDialogUseCaseProvider;
    this.grEditorChoiceAdapterClickUseCaseProvider = grEditorChoiceAdapterClickUseCaseProvider;
    this.grEditorChoiceCaseAdapterClickUseCaseProvider = grEditorChoiceCaseAdapterClickUseCaseProvider;
    this.grEditorChoiceArticleAdapterClickUseCaseProvider = grEditorChoiceArticleAdapterClickUseCaseProvider;
    this.grNudgeGenericAdapterClickUseCaseProvider = grNudgeGenericAdapterClickUseCaseProvider;
    // The game provider keeps its shorter name here; only the type links it to the game click use
    // case.
    this.grGameAdapterUseCaseProvider = grGameAdapterUseCaseProvider;
    this.grCommunityCarouselAdapterClickUseCaseProvider = grCommunityCarouselAdapterClickUseCaseProvider;
    this.grCommunityCarouselCardAdapterClickUseCaseProvider = grCommunityCarouselCardAdapterClickUseCaseProvider;
    this.grCommunityCardAdapterClickUseCaseProvider = grCommunityCardAdapterClickUseCaseProvider;
    this.grSurveyAdapterClickUseCaseProvider = grSurveyAdapterClickUseCaseProvider;
    this.grListLifecycleAnalyticsUseCaseProvider = grListLifecycleAnalyticsUseCaseProvider;
    this.grCoreClickUseCaseProvider = grCoreClickUseCaseProvider;
    this.grRepostFeedAdapterClickUseCaseProvider = grRepostFeedAdapterClickUseCaseProvider;
    this.grRepostArticleAdapterClickUseCaseProvider = grRepostArticleAdapterClickUseCaseProvider;
    this.grRepostWebinarAdapterClickUseCaseProvider = grRepostWebinarAdapterClickUseCaseProvider;
    this.grRepostDoctalkAdapterClickUseCaseProvider = grRepostDoctalkAdapterClickUseCaseProvider;
    this.grStoryClickUseCaseProvider = grStoryClickUseCaseProvider;
    this.grOnlineEventAdapterClickUseCaseProvider = grOnlineEventAdapterClickUseCaseProvider;
    // The last four use case providers are stored here before the Context provider.
    this.aboutChannelAdapterClickUseCaseProvider = aboutChannelAdapterClickUseCaseProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.dxCardAdapterClickUseCaseProvider = dxCardAdapterClickUseCaseProvider;
    this.webinarAdapterClickUseCaseProvider = webinarAdapterClickUseCaseProvider;
    // The activity Context provider is assigned last, matching its place as the final parameter
    // everywhere in this class.
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * get() asks every provider for exactly one value per call, left to right in field order, then
   * passes the results to newInstance. Java evaluates arguments left to right, so if one provider
   * throws, the providers after it are never called and no GRLayoutClickUseCase is built.
   */
  @Override
  public GRLayoutClickUseCase get() {
    // For example, two calls to get() ask each of the 49 providers twice and yield two separate
    // GRLayoutClickUseCase objects. Whether grCoreClickUseCaseProvider returns the same
    // GRCoreClickUseCase both times depends only on that provider.
    return newInstance(addPostAdapterHandleClickUseCaseProvider.get(), connectionHandleClickUseCaseProvider.get(), ePharmaAdapterHandleClickUseCaseProvider.get(), cmeAdapterHandleClickUseCaseProvider.get(), articleAdapterHandleClickUseCaseProvider.get(), nudgeCompleteAdapterHandleClickUseCaseProvider.get(), bannerAdapterHandleClickUseCaseProvider.get(), quickActionAdapterHandleClickUseCaseProvider.get(), drugSampleAdapterHandleClickUseCaseProvider.get(), therapeuticAdapterHandleClickUseCaseProvider.get(), verifyGenericAdapterClickUseCaseProvider.get(), feedAdapterClickUseCaseProvider.get(), imageAdapterClickUseCaseProvider.get(), videoAdapterClickUseCaseProvider.get(), audioAdapterClickUseCaseProvider.get(), healthCardUseCaseProvider.get(), webinarClickUseCaseProvider.get(), webinarClickUseCaseV2Provider.get(), grHcfAdapterClickUseCaseProvider.get(), docTalkClickUseCaseProvider.get(), docTalkVideoAdapterClickUseCaseProvider.get(), webinarVideoAdapterClickUseCaseProvider.get(), eventAdapterClickUseCaseProvider.get(), maskHandlerUseCaseProvider.get(), grFeedItemPostProgressClickUseCaseProvider.get(), grMediaPreviewAdapterClickUseCaseProvider.get(), grFeedV2PostDetailDialogUseCaseProvider.get(), grEditorChoiceAdapterClickUseCaseProvider.get(), grEditorChoiceCaseAdapterClickUseCaseProvider.get(), grEditorChoiceArticleAdapterClickUseCaseProvider.get(), grNudgeGenericAdapterClickUseCaseProvider.get(), grGameAdapterUseCaseProvider.get(), grCommunityCarouselAdapterClickUseCaseProvider.get(), grCommunityCarouselCardAdapterClickUseCaseProvider.get(), grCommunityCardAdapterClickUseCaseProvider.get(), grSurveyAdapterClickUseCaseProvider.get(), grListLifecycleAnalyticsUseCaseProvider.get(), grCoreClickUseCaseProvider.get(), grRepostFeedAdapterClickUseCaseProvider.get(), grRepostArticleAdapterClickUseCaseProvider.get(), grRepostWebinarAdapterClickUseCaseProvider.get(), grRepostDoctalkAdapterClickUseCaseProvider.get(), grStoryClickUseCaseProvider.get(), grOnlineEventAdapterClickUseCaseProvider.get(), aboutChannelAdapterClickUseCaseProvider.get(), cmeListAdapterClickUseCaseProvider.get(), dxCardAdapterClickUseCaseProvider.get(), webinarAdapterClickUseCaseProvider.get(), activityContextProvider.get());
  }

  /**
   * create takes the same 49 providers in the same order as the constructor and returns a new
   * factory. It adds no checks or caching, so each call gives an independent factory that holds
   * the providers it was passed.
   */
  public static GRLayoutClickUseCase_Factory create(
      Provider<GRAddPostAdapterClickUseCase> addPostAdapterHandleClickUseCaseProvider,
      Provider<GRConnectionAdapterClickUseCase> connectionHandleClickUseCaseProvider,
      Provider<GREPharmaAdapterClickUseCase> ePharmaAdapterHandleClickUseCaseProvider,
      Provider<GRCmeAdapterClickUseCase> cmeAdapterHandleClickUseCaseProvider,
      Provider<GRArticleAdapterClickUseCase> articleAdapterHandleClickUseCaseProvider,
      Provider<GRNudgeCompleteAdapterClickUseCase> nudgeCompleteAdapterHandleClickUseCaseProvider,
      Provider<GRBannerAdapterClickUseCase> bannerAdapterHandleClickUseCaseProvider,
      Provider<GRQuickItemsAdapterClickUseCase> quickActionAdapterHandleClickUseCaseProvider,
      Provider<GRDrugSampleAdapterClickUseCase> drugSampleAdapterHandleClickUseCaseProvider,
      Provider<GRTherapeuticAdapterClickUseCase> therapeuticAdapterHandleClickUseCaseProvider,
      Provider<GRNudgeCompleteProfileAdapterClickUseCase> verifyGenericAdapterClickUseCaseProvider,
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<GRFeedImageAdapterClickUseCase> imageAdapterClickUseCaseProvider,
      Provider<GRFeedVideoAdapterClickUseCase> videoAdapterClickUseCaseProvider,
      Provider<GRFeedAudioAdapterClickUseCase> audioAdapterClickUseCaseProvider,
      Provider<GRHealthCardAdapterClickUseCase> healthCardUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCase> webinarClickUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCaseV2> webinarClickUseCaseV2Provider,
      Provider<GRHCFAdapterClickUseCase> grHcfAdapterClickUseCaseProvider,
      Provider<GRDocTalkAdapterClickUseCase> docTalkClickUseCaseProvider,
      Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider,
      Provider<GRWebinarVideoAdapterClickUseCase> webinarVideoAdapterClickUseCaseProvider,
      Provider<GREventAdapterClickUseCase> eventAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GRFeedItemPostProgressAdapterClickUseCase> grFeedItemPostProgressClickUseCaseProvider,
      Provider<GRMediaPreviewAdapterClickUseCase> grMediaPreviewAdapterClickUseCaseProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedV2PostDetailDialogUseCaseProvider,
      Provider<GREditorChoiceAdapterClickUseCase> grEditorChoiceAdapterClickUseCaseProvider,
      Provider<GREditorChoiceCaseAdapterClickUseCase> grEditorChoiceCaseAdapterClickUseCaseProvider,
      Provider<GREditorChoiceArticleAdapterClickUseCase> grEditorChoiceArticleAdapterClickUseCaseProvider,
      Provider<GRNudgeGenericAdapterClickUseCase> grNudgeGenericAdapterClickUseCaseProvider,
      Provider<GRGameAdapterClickUseCase> grGameAdapterUseCaseProvider,
      Provider<GRCommunityCarouselAdapterClickUseCase> grCommunityCarouselAdapterClickUseCaseProvider,
      Provider<GRCommunityCarouselCardAdapterClickUseCase> grCommunityCarouselCardAdapterClickUseCaseProvider,
      Provider<GRCommunityCardAdapterClickUseCase> grCommunityCardAdapterClickUseCaseProvider,
      Provider<GRSurveyAdapterClickUseCase> grSurveyAdapterClickUseCaseProvider,
      Provider<GRListLifecycleAnalyticsUseCase> grListLifecycleAnalyticsUseCaseProvider,
      Provider<GRCoreClickUseCase> grCoreClickUseCaseProvider,
      Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider,
      Provider<GRRepostArticleAdapterClickUseCase> grRepostArticleAdapterClickUseCaseProvider,
      Provider<GRRepostWebinarAdapterClickUseCase> grRepostWebinarAdapterClickUseCaseProvider,
      Provider<GRRepostDocTalkAdapterClickUseCase> grRepostDoctalkAdapterClickUseCaseProvider,
      Provider<GRStoryAdapterClickUseCase> grStoryClickUseCaseProvider,
      Provider<GROnlineEventAdapterClickUseCase> grOnlineEventAdapterClickUseCaseProvider,
      Provider<AboutChannelAdapterClickUseCase> aboutChannelAdapterClickUseCaseProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<WebinarAdapterClickUseCase> webinarAdapterClickUseCaseProvider,
      Provider<Context> activityContextProvider) {
    // Every argument is forwarded unchanged and in order. Provider types are invariant in their
    // type argument and all 49 type arguments are different, so an argument moved to the wrong
    // position here fails to compile instead of wiring the wrong provider.
    return new GRLayoutClickUseCase_Factory(addPostAdapterHandleClickUseCaseProvider, connectionHandleClickUseCaseProvider, ePharmaAdapterHandleClickUseCaseProvider, cmeAdapterHandleClickUseCaseProvider, articleAdapterHandleClickUseCaseProvider, nudgeCompleteAdapterHandleClickUseCaseProvider, bannerAdapterHandleClickUseCaseProvider, quickActionAdapterHandleClickUseCaseProvider, drugSampleAdapterHandleClickUseCaseProvider, therapeuticAdapterHandleClickUseCaseProvider, verifyGenericAdapterClickUseCaseProvider, feedAdapterClickUseCaseProvider, imageAdapterClickUseCaseProvider, videoAdapterClickUseCaseProvider, audioAdapterClickUseCaseProvider, healthCardUseCaseProvider, webinarClickUseCaseProvider, webinarClickUseCaseV2Provider, grHcfAdapterClickUseCaseProvider, docTalkClickUseCaseProvider, docTalkVideoAdapterClickUseCaseProvider, webinarVideoAdapterClickUseCaseProvider, eventAdapterClickUseCaseProvider, maskHandlerUseCaseProvider, grFeedItemPostProgressClickUseCaseProvider, grMediaPreviewAdapterClickUseCaseProvider, grFeedV2PostDetailDialogUseCaseProvider, grEditorChoiceAdapterClickUseCaseProvider, grEditorChoiceCaseAdapterClickUseCaseProvider, grEditorChoiceArticleAdapterClickUseCaseProvider, grNudgeGenericAdapterClickUseCaseProvider, grGameAdapterUseCaseProvider, grCommunityCarouselAdapterClickUseCaseProvider, grCommunityCarouselCardAdapterClickUseCaseProvider, grCommunityCardAdapterClickUseCaseProvider, grSurveyAdapterClickUseCaseProvider, grListLifecycleAnalyticsUseCaseProvider, grCoreClickUseCaseProvider, grRepostFeedAdapterClickUseCaseProvider, grRepostArticleAdapterClickUseCaseProvider, grRepostWebinarAdapterClickUseCaseProvider, grRepostDoctalkAdapterClickUseCaseProvider, grStoryClickUseCaseProvider, grOnlineEventAdapterClickUseCaseProvider, aboutChannelAdapterClickUseCaseProvider, cmeListAdapterClickUseCaseProvider, dxCardAdapterClickUseCaseProvider, webinarAdapterClickUseCaseProvider, activityContextProvider);
  }

  /**
   * newInstance builds GRLayoutClickUseCase straight from ready values and bypasses the providers.
   * get() also goes through this method, so construction happens in one place, and any caller that
   * already holds all 49 values can use it directly.
   */
  public static GRLayoutClickUseCase newInstance(
      GRAddPostAdapterClickUseCase addPostAdapterHandleClickUseCase,
      GRConnectionAdapterClickUseCase connectionHandleClickUseCase,
      GREPharmaAdapterClickUseCase ePharmaAdapterHandleClickUseCase,
      GRCmeAdapterClickUseCase cmeAdapterHandleClickUseCase,
      GRArticleAdapterClickUseCase articleAdapterHandleClickUseCase,
      GRNudgeCompleteAdapterClickUseCase nudgeCompleteAdapterHandleClickUseCase,
      GRBannerAdapterClickUseCase bannerAdapterHandleClickUseCase,
      GRQuickItemsAdapterClickUseCase quickActionAdapterHandleClickUseCase,
      GRDrugSampleAdapterClickUseCase drugSampleAdapterHandleClickUseCase,
      GRTherapeuticAdapterClickUseCase therapeuticAdapterHandleClickUseCase,
      GRNudgeCompleteProfileAdapterClickUseCase verifyGenericAdapterClickUseCase,
      GRFeedAdapterClickUseCase feedAdapterClickUseCase,
      GRFeedImageAdapterClickUseCase imageAdapterClickUseCase,
      GRFeedVideoAdapterClickUseCase videoAdapterClickUseCase,
      GRFeedAudioAdapterClickUseCase audioAdapterClickUseCase,
      GRHealthCardAdapterClickUseCase healthCardUseCase,
      GRWebinarAdapterClickUseCase webinarClickUseCase,
      GRWebinarAdapterClickUseCaseV2 webinarClickUseCaseV2,
      GRHCFAdapterClickUseCase grHcfAdapterClickUseCase,
      GRDocTalkAdapterClickUseCase docTalkClickUseCase,
      GRDocTalkVideoAdapterClickUseCase docTalkVideoAdapterClickUseCase,
      GRWebinarVideoAdapterClickUseCase webinarVideoAdapterClickUseCase,
      GREventAdapterClickUseCase eventAdapterClickUseCase,
      MaskHandlerUseCase maskHandlerUseCase,
      GRFeedItemPostProgressAdapterClickUseCase grFeedItemPostProgressClickUseCase,
      GRMediaPreviewAdapterClickUseCase grMediaPreviewAdapterClickUseCase,
      GRFeedMediaDetailDialogUseCase grFeedV2PostDetailDialogUseCase,
      GREditorChoiceAdapterClickUseCase grEditorChoiceAdapterClickUseCase,
      GREditorChoiceCaseAdapterClickUseCase grEditorChoiceCaseAdapterClickUseCase,
      GREditorChoiceArticleAdapterClickUseCase grEditorChoiceArticleAdapterClickUseCase,
      GRNudgeGenericAdapterClickUseCase grNudgeGenericAdapterClickUseCase,
      GRGameAdapterClickUseCase grGameAdapterUseCase,
      GRCommunityCarouselAdapterClickUseCase grCommunityCarouselAdapterClickUseCase,
      GRCommunityCarouselCardAdapterClickUseCase grCommunityCarouselCardAdapterClickUseCase,
      GRCommunityCardAdapterClickUseCase grCommunityCardAdapterClickUseCase,
      GRSurveyAdapterClickUseCase grSurveyAdapterClickUseCase,
      GRListLifecycleAnalyticsUseCase grListLifecycleAnalyticsUseCase,
      GRCoreClickUseCase grCoreClickUseCase,
      GRRepostFeedAdapterClickUseCase grRepostFeedAdapterClickUseCase,
      GRRepostArticleAdapterClickUseCase grRepostArticleAdapterClickUseCase,
      GRRepostWebinarAdapterClickUseCase grRepostWebinarAdapterClickUseCase,
      GRRepostDocTalkAdapterClickUseCase grRepostDoctalkAdapterClickUseCase,
      GRStoryAdapterClickUseCase grStoryClickUseCase,
      GROnlineEventAdapterClickUseCase grOnlineEventAdapterClickUseCase,
      AboutChannelAdapterClickUseCase aboutChannelAdapterClickUseCase,
      CmeListAdapterClickUseCase cmeListAdapterClickUseCase,
      DxCardAdapterClickUseCase dxCardAdapterClickUseCase,
      WebinarAdapterClickUseCase webinarAdapterClickUseCase, Context activityContext) {
    // The arguments go to the GRLayoutClickUseCase constructor in the order received, so that
    // constructor's parameters must keep this same order. Nothing is checked here; a null argument
    // reaches the constructor as it is.
    return new GRLayoutClickUseCase(addPostAdapterHandleClickUseCase, connectionHandleClickUseCase, ePharmaAdapterHandleClickUseCase, cmeAdapterHandleClickUseCase, articleAdapterHandleClickUseCase, nudgeCompleteAdapterHandleClickUseCase, bannerAdapterHandleClickUseCase, quickActionAdapterHandleClickUseCase, drugSampleAdapterHandleClickUseCase, therapeuticAdapterHandleClickUseCase, verifyGenericAdapterClickUseCase, feedAdapterClickUseCase, imageAdapterClickUseCase, videoAdapterClickUseCase, audioAdapterClickUseCase, healthCardUseCase, webinarClickUseCase, webinarClickUseCaseV2, grHcfAdapterClickUseCase, docTalkClickUseCase, docTalkVideoAdapterClickUseCase, webinarVideoAdapterClickUseCase, eventAdapterClickUseCase, maskHandlerUseCase, grFeedItemPostProgressClickUseCase, grMediaPreviewAdapterClickUseCase, grFeedV2PostDetailDialogUseCase, grEditorChoiceAdapterClickUseCase, grEditorChoiceCaseAdapterClickUseCase, grEditorChoiceArticleAdapterClickUseCase, grNudgeGenericAdapterClickUseCase, grGameAdapterUseCase, grCommunityCarouselAdapterClickUseCase, grCommunityCarouselCardAdapterClickUseCase, grCommunityCardAdapterClickUseCase, grSurveyAdapterClickUseCase, grListLifecycleAnalyticsUseCase, grCoreClickUseCase, grRepostFeedAdapterClickUseCase, grRepostArticleAdapterClickUseCase, grRepostWebinarAdapterClickUseCase, grRepostDoctalkAdapterClickUseCase, grStoryClickUseCase, grOnlineEventAdapterClickUseCase, aboutChannelAdapterClickUseCase, cmeListAdapterClickUseCase, dxCardAdapterClickUseCase, webinarAdapterClickUseCase, activityContext);
  }
}
