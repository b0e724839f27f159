/*
 * Assembles GRProductsUiModelMapper, whose constructor takes thirty-three other mappers, for
 * Dagger. The factory keeps one Provider per dependency, stored by create or the public
 * constructor. Each get call asks every provider for its value in a fixed order and passes the
 * results to newInstance, which calls the GRProductsUiModelMapper constructor. newInstance can
 * also run on its own with ready mappers, skipping the providers. The same thirty-three-slot order
 * runs through the fields, the constructor, create, get and newInstance, and it must match the
 * GRProductsUiModelMapper constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.feature.composite.cme.mapper.CmeListProductUiMapper;
import com.qualetro.feature.composite.grandround.mapper.channel.AboutChannelUiMapper;
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRProductsUiModelMapper_Factory implements Factory<GRProductsUiModelMapper> {
  // Each field holds a Provider, not a mapper, so nothing is resolved until get runs. The fields
  // are final and set only by the constructor, so one factory keeps the same thirty-three sources
  // for its whole life.
  private final Provider<GRFeedUiMapper> grFeedUiMapperProvider;

  // Slot two. Its field name drops the gr prefix that most other fields use, so search by type
  // rather than by prefix.
  private final Provider<GRAddPostUiMapper> addPostUiMapperProvider;

  // The three nudge providers fill slots three to five. GRNudgeType1UiMapper and
  // GRNudgeType2UiMapper are separate types, so passing one where the other is expected does not
  // compile.
  private final Provider<GRNudgeType1UiMapper> nudgeType1UiMapperProvider;

  private final Provider<GRNudgeType2UiMapper> nudgeType2UiMapperProvider;

  private final Provider<GRNudgeCommunityCarouselUiMapper> nudgeCommunityCarouselUiMapperProvider;

  private final Provider<GRBannerUiMapper> grBannerUiMapperProvider;

  // Slot seven. GRQuickActionItemUiMapper_Factory in this package produces this type from a
  // GRInteractor provider.
  private final Provider<GRQuickActionItemUiMapper> grQuickActionItemUiMapperProvider;

  // Slot eight. GRPharmaUiMapper_Factory in this package is a Factory of this type, and its get
  // builds a new GRPharmaUiMapper from a LocalizationManager provider each time.
  private final Provider<GRPharmaUiMapper> grPharmaUiMapperProvider;

  private final Provider<GRConnectionUiMapper> grConnectionUiMapperProvider;

  private final Provider<GRWebinarUiMapper> grWebinarUiMapperProvider;

  private final Provider<GRDocTalkUiMapper> grDocTalkUiMapperProvider;

  private final Provider<GRArticleUiMapper> grArticleUiMapperProvider;

  // Slot thirteen. GRCmeUiMapper differs from CmeListProductUiMapper in slot thirty-one, both in
  // type and in package.
  private final Provider<GRCmeUiMapper> grCmeUiMapperProvider;

  private final Provider<GRTherapeuticUiMapper> grTherapeuticUiMapperProvider;

  private final Provider<GRCommunityUiMapper> grCommunityUiMapperProvider;

  private final Provider<GRDrugSampleUiMapper> grDrugSampleUiMapperProvider;

  private final Provider<GRNcpGameUiMapper> grNcpGameUiMapperProvider;

  // The four health-card providers fill slots eighteen to twenty-one, and their field names order
  // the words differently from their types. For example, grNcpGRHealthFestiveCardMapperProvider
  // holds a GRHealthCardFestiveMapper, so go by the type when matching a field to its constructor
  // argument.
  private final Provider<GRHealthCardMapper> grNcpGRHealthCardMapperProvider;

  private final Provider<GRHealthCardFestiveMapper> grNcpGRHealthFestiveCardMapperProvider;

  private final Provider<GRHealthCardEditableMapper> grNcpGRHealthEditableCardMapperProvider;

  private final Provider<GRHealthCardDefaultMapper> grNcpGRHealthCardDefaultMapperProvider;

  // Slot twenty-two. GREventUiMapper is a separate type from GROnlineEventUiMapper in slot thirty,
  // and both must be supplied.
  private final Provider<GREventUiMapper> grEventUiMapperProvider;

  private final Provider<GRHCFUiMapper> grHcfUiMapperProvider;

  private final Provider<GRFeedItemProgressUiMapper> grFeedItemProgressUiMapperProvider;

  private final Provider<GREditorChoiceUiMapper> grEditorChoiceUiMapperProvider;

  private final Provider<GRSurveyUiMapper> grSurveyUiMapperProvider;

  // Slot twenty-seven. Its type comes from the repost subpackage, as AboutChannelUiMapper in slot
  // twenty-nine comes from the channel subpackage, while most other types here share this class's
  // package.
  private final Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider;

  private final Provider<GRStoryUiMapper> grStoryUiMapperProvider;

  private final Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider;

  // Slot thirty. GROnlineEventUiMapper_Factory in this package makes this type from three
  // providers of its own. If that factory backs this provider, resolving this slot also resolves a
  // LocalizationManager, a GRChannelUiMapper and a GRHandlerUiMapper.
  private final Provider<GROnlineEventUiMapper> grOnlineEventUiMapperProvider;

  // Slot thirty-one holds the only type taken from the cme mapper package rather than from the
  // grandround mapper package or its subpackages.
  private final Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider;

  // Slot thirty-two. DxFeedUiMapper has no GR prefix, yet it sits in this class's package and
  // needs no import.
  private final Provider<DxFeedUiMapper> dxFeedUiMapperProvider;

  // Slot thirty-three, the last. GRWebinarProductUiMapper is a different type from
  // GRWebinarUiMapper in slot ten, so the two cannot be swapped silently.
  private final Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider;

  // Stores each provider as given and calls none of them. Building the factory therefore never
  // constructs a mapper, and a provider that would fail only fails later, inside get.
  public GRProductsUiModelMapper_Factory(Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRAddPostUiMapper> addPostUiMapperProvider,
      Provider<GRNudgeType1UiMapper> nudgeType1UiMapperProvider,
      Provider<GRNudgeType2UiMapper> nudgeType2UiMapperProvider,
      Provider<GRNudgeCommunityCarouselUiMapper> nudgeCommunityCarouselUiMapperProvider,
      Provider<GRBannerUiMapper> grBannerUiMapperProvider,
      Provider<GRQuickActionItemUiMapper> grQuickActionItemUiMapperProvider,
      Provider<GRPharmaUiMapper> grPharmaUiMapperProvider,
      Provider<GRConnectionUiMapper> grConnectionUiMapperProvider,
      Provider<GRWebinarUiMapper> grWebinarUiMapperProvider,
      Provider<GRDocTalkUiMapper> grDocTalkUiMapperProvider,
      Provider<GRArticleUiMapper> grArticleUiMapperProvider,
      Provider<GRCmeUiMapper> grCmeUiMapperProvider,
      Provider<GRTherapeuticUiMapper> grTherapeuticUiMapperProvider,
      Provider<GRCommunityUiMapper> grCommunityUiMapperProvider,
      Provider<GRDrugSampleUiMapper> grDrugSampleUiMapperProvider,
      Provider<GRNcpGameUiMapper> grNcpGameUiMapperProvider,
      Provider<GRHealthCardMapper> grNcpGRHealthCardMapperProvider,
      Provider<GRHealthCardFestiveMapper> grNcpGRHealthFestiveCardMapperProvider,
      Provider<GRHealthCardEditableMapper> grNcpGRHealthEditableCardMapperProvider,
      Provider<GRHealthCardDefaultMapper> grNcpGRHealthCardDefaultMapperProvider,
      Provider<GREventUiMapper> grEventUiMapperProvider,
      Provider<GRHCFUiMapper> grHcfUiMapperProvider,
      Provider<GRFeedItemProgressUiMapper> grFeedItemProgressUiMapperProvider,
      Provider<GREditorChoiceUiMapper> grEditorChoiceUiMapperProvider,
      Provider<GRSurveyUiMapper> grSurveyUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider,
      Provider<GRStoryUiMapper> grStoryUiMapperProvider,
      Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider,
      Provider<GROnlineEventUiMapper> grOnlineEventUiMapperProvider,
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider,
      Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider) {
    // Each assignment pairs a parameter with the field of the same name, in slot order.
    this.grFeedUiMapperProvider = grFeedUiMapperProvider;
    this.addPostUiMapperProvider = addPostUiMapperProvider;
    this.nudgeType1UiMapperProvider = nudgeType1UiMapperProvider;
    this.nudgeType2UiMapperProvider = nudgeType2UiMapperProvider;
    this.nudgeCommunityCarouselUiMapperProvider = nudgeCommunityCarouselUiMapperProvider;
    this.grBannerUiMapperProvider = grBannerUiMapperProvider;
    this.grQuickActionItemUiMapperProvider = grQuickActionItemUiMapperProvider;
    this.grPharmaUiMapperProvider = grPharmaUiMapperProvider;
    this.grConnectionUiMapperProvider = grConnectionUiMapperProvider;
    this.grWebinarUiMapperProvider = grWebinarUiMapperProvider;
    this.grDocTalkUiMapperProvider = grDocTalkUiMapperProvider;
    this.grArticleUiMapperProvider = grArticleUiMapperProvider;
    this.grCmeUiMapperProvider = grCmeUiMapperProvider;
    this.grTherapeuticUiMapperProvider = grTherapeuticUiMapperProvider;
    this.grCommunityUiMapperProvider = grCommunityUiMapperProvider;
    this.grDrugSampleUiMapperProvider = grDrugSampleUiMapperProvider;
    this.grNcpGameUiMapperProvider = grNcpGameUiMapperProvider;
    this.grNcpGRHealthCardMapperProvider = grNcpGRHealthCardMapperProvider;
    this.grNcpGRHealthFestiveCardMapperProvider = grNcpGRHealthFestiveCardMapperProvider;
    this.grNcpGRHealthEditableCardMapperProvider = grNcpGRHealthEditableCardMapperProvider;
    this.grNcpGRHealthCardDefaultMapperProvider = grNcpGRHealthCardDefaultMapperProvider;
    this.grEventUiMapperProvider = grEventUiMapperProvider;
    this.grHcfUiMapperProvider = grHcfUiMapperProvider;
    this.grFeedItemProgressUiMapperProvider = grFeedItemProgressUiMapperProvider;
    this.grEditorChoiceUiMapperProvider = grEditorChoiceUiMapperProvider;
    this.grSurveyUiMapperProvider = grSurveyUiMapperProvider;
    this.grRepostFeedUiMapperProvider = grRepostFeedUiMapperProvider;
    this.grStoryUiMapperProvider = grStoryUiMapperProvider;
    this.aboutChannelUiMapperProvider = aboutChannelUiMapperProvider;
    this.grOnlineEventUiMapperProvider = grOnlineEventUiMapperProvider;
    this.cmeListProductUiMapperProvider = cmeListProductUiMapperProvider;
    this.dxFeedUiMapperProvider = dxFeedUiMapperProvider;
    this.grWebinarProductUiMapperProvider = grWebinarProductUiMapperProvider;
  }

  @Override
  public GRProductsUiModelMapper get() {
    // Calls the thirty-three providers one at a time, left to right in slot order, then constructs
    // the mapper. One get therefore makes thirty-three provider calls and one constructor call,
    // and two gets make sixty-six provider calls and return two distinct GRProductsUiModelMapper
    // objects. If any provider throws, the later providers are not asked and no mapper is built.
    // Whether the same inner mappers come back on each call depends on how each provider is bound,
    // not on this class.
    return newInstance(grFeedUiMapperProvider.get(), addPostUiMapperProvider.get(), nudgeType1UiMapperProvider.get(), nudgeType2UiMapperProvider.get(), nudgeCommunityCarouselUiMapperProvider.get(), grBannerUiMapperProvider.get(), grQuickActionItemUiMapperProvider.get(), grPharmaUiMapperProvider.get(), grConnectionUiMapperProvider.get(), grWebinarUiMapperProvider.get(), grDocTalkUiMapperProvider.get(), grArticleUiMapperProvider.get(), grCmeUiMapperProvider.get(), grTherapeuticUiMapperProvider.get(), grCommunityUiMapperProvider.get(), grDrugSampleUiMapperProvider.get(), grNcpGameUiMapperProvider.get(), grNcpGRHealthCardMapperProvider.get(), grNcpGRHealthFestiveCardMapperProvider.get(), grNcpGRHealthEditableCardMapperProvider.get(), grNcpGRHealthCardDefaultMapperProvider.get(), grEventUiMapperProvider.get(), grHcfUiMapperProvider.get(), grFeedItemProgressUiMapperProvider.get(), grEditorChoiceUiMapperProvider.get(), grSurveyUiMapperProvider.get(), grRepostFeedUiMapperProvider.get(), grStoryUiMapperProvider.get(), aboutChannelUiMapperProvider.get(), grOnlineEventUiMapperProvider.get(), cmeListProductUiMapperProvider.get(), dxFeedUiMapperProvider.get(), grWebinarProductUiMapperProvider.get());
  }

  // This static entry point only forwards to the constructor, so every call returns a new factory.
  // The argument-free factory in this package shares one instance instead.
  public static GRProductsUiModelMapper_Factory create(
      Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRAddPostUiMapper> addPostUiMapperProvider,
      Provider<GRNudgeType1UiMapper> nudgeType1UiMapperProvider,
      Provider<GRNudgeType2UiMapper> nudgeType2UiMapperProvider,
      Provider<GRNudgeCommunityCarouselUiMapper> nudgeCommunityCarouselUiMapperProvider,
      Provider<GRBannerUiMapper> grBannerUiMapperProvider,
      Provider<GRQuickActionItemUiMapper> grQuickActionItemUiMapperProvider,
      Provider<GRPharmaUiMapper> grPharmaUiMapperProvider,
      Provider<GRConnectionUiMapper> grConnectionUiMapperProvider,
      Provider<GRWebinarUiMapper> grWebinarUiMapperProvider,
      Provider<GRDocTalkUiMapper> grDocTalkUiMapperProvider,
      Provider<GRArticleUiMapper> grArticleUiMapperProvider,
      Provider<GRCmeUiMapper> grCmeUiMapperProvider,
      Provider<GRTherapeuticUiMapper> grTherapeuticUiMapperProvider,
      Provider<GRCommunityUiMapper> grCommunityUiMapperProvider,
      Provider<GRDrugSampleUiMapper> grDrugSampleUiMapperProvider,
      Provider<GRNcpGameUiMapper> grNcpGameUiMapperProvider,
      Provider<GRHealthCardMapper> grNcpGRHealthCardMapperProvider,
      Provider<GRHealthCardFestiveMapper> grNcpGRHealthFestiveCardMapperProvider,
      Provider<GRHealthCardEditableMapper> grNcpGRHealthEditableCardMapperProvider,
      Provider<GRHealthCardDefaultMapper> grNcpGRHealthCardDefaultMapperProvider,
      Provider<GREventUiMapper> grEventUiMapperProvider,
      Provider<GRHCFUiMapper> grHcfUiMapperProvider,
      Provider<GRFeedItemProgressUiMapper> grFeedItemProgressUiMapperProvider,
      Provider<GREditorChoiceUiMapper> grEditorChoiceUiMapperProvider,
      Provider<GRSurveyUiMapper> grSurveyUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider,
      Provider<GRStoryUiMapper> grStoryUiMapperProvider,
      Provider<AboutChannelUiMapper> aboutChannelUiMapperProvider,
      Provider<GROnlineEventUiMapper> grOnlineEventUiMapperProvider,
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider,
      Provider<DxFeedUiMapper> dxFeedUiMapperProvider,
      Provider<GRWebinarProductUiMapper> grWebinarProductUiMapperProvider) {
    // Arguments keep the declared slot order. Because all thirty-three types differ, reordering
    // them here without the same change in the constructor fails to compile instead of crossing
    // two mappers.
    return new GRProductsUiModelMapper_Factory(grFeedUiMapperProvider, addPostUiMapperProvider, nudgeType1UiMapperProvider, nudgeType2UiMapperProvider, nudgeCommunityCarouselUiMapperProvider, grBannerUiMapperProvider, grQuickActionItemUiMapperProvider, grPharmaUiMapperProvider, grConnectionUiMapperProvider, grWebinarUiMapperProvider, grDocTalkUiMapperProvider, grArticleUiMapperProvider, grCmeUiMapperProvider, grTherapeuticUiMapperProvider, grCommunityUiMapperProvider, grDrugSampleUiMapperProvider, grNcpGameUiMapperProvider, grNcpGRHealthCardMapperProvider, grNcpGRHealthFestiveCardMapperProvider, grNcpGRHealthEditableCardMapperProvider, grNcpGRHealthCardDefaultMapperProvider, grEventUiMapperProvider, grHcfUiMapperProvider, grFeedItemProgressUiMapperProvider, grEditorChoiceUiMapperProvider, grSurveyUiMapperProvider, grRepostFeedUiMapperProvider, grStoryUiMapperProvider, aboutChannelUiMapperProvider, grOnlineEventUiMapperProvider, cmeListProductUiMapperProvider, dxFeedUiMapperProvider, grWebinarProductUiMapperProvider);
  }

  // A plain construction path with no providers involved, for callers that already hold all
  // thirty-three mappers.
  public static GRProductsUiModelMapper newInstance(GRFeedUiMapper grFeedUiMapper,
      GRAddPostUiMapper addPostUiMapper, GRNudgeType1UiMapper nudgeType1UiMapper,
      GRNudgeType2UiMapper nudgeType2UiMapper,
      GRNudgeCommunityCarouselUiMapper nudgeCommunityCarouselUiMapper,
      GRBannerUiMapper grBannerUiMapper, GRQuickActionItemUiMapper grQuickActionItemUiMapper,
      GRPharmaUiMapper grPharmaUiMapper, GRConnectionUiMapper grConnectionUiMapper,
      GRWebinarUiMapper grWebinarUiMapper, GRDocTalkUiMapper grDocTalkUiMapper,
      GRArticleUiMapper grArticleUiMapper, GRCmeUiMapper grCmeUiMapper,
      GRTherapeuticUiMapper grTherapeuticUiMapper, GRCommunityUiMapper grCommunityUiMapper,
      GRDrugSampleUiMapper grDrugSampleUiMapper, GRNcpGameUiMapper grNcpGameUiMapper,
      GRHealthCardMapper grNcpGRHealthCardMapper,
      GRHealthCardFestiveMapper grNcpGRHealthFestiveCardMapper,
      GRHealthCardEditableMapper grNcpGRHealthEditableCardMapper,
      GRHealthCardDefaultMapper grNcpGRHealthCardDefaultMapper, GREventUiMapper grEventUiMapper,
      GRHCFUiMapper grHcfUiMapper, GRFeedItemProgressUiMapper grFeedItemProgressUiMapper,
      GREditorChoiceUiMapper grEditorChoiceUiMapper, GRSurveyUiMapper grSurveyUiMapper,
      GRRepostFeedUiMapper grRepostFeedUiMapper, GRStoryUiMapper grStoryUiMapper,
      AboutChannelUiMapper aboutChannelUiMapper, GROnlineEventUiMapper grOnlineEventUiMapper,
      CmeListProductUiMapper cmeListProductUiMapper, DxFeedUiMapper dxFeedUiMapper,
      GRWebinarProductUiMapper grWebinarProductUiMapper) {
    // Every argument is passed through unchanged, with no null check here, so how a null is
    // handled is up to the GRProductsUiModelMapper constructor.
    return new GRProductsUiModelMapper(grFeedUiMapper, addPostUiMapper, nudgeType1UiMapper, nudgeType2UiMapper, nudgeCommunityCarouselUiMapper, grBannerUiMapper, grQuickActionItemUiMapper, grPharmaUiMapper, grConnectionUiMapper, grWebinarUiMapper, grDocTalkUiMapper, grArticleUiMapper, grCmeUiMapper, grTherapeuticUiMapper, grCommunityUiMapper, grDrugSampleUiMapper, grNcpGameUiMapper, grNcpGRHealthCardMapper, grNcpGRHealthFestiveCardMapper, grNcpGRHealthEditableCardMapper, grNcpGRHealthCardDefaultMapper, grEventUiMapper, grHcfUiMapper, grFeedItemProgressUiMapper, grEditorChoiceUiMapper, grSurveyUiMapper, grRepostFeedUiMapper, grStoryUiMapper, aboutChannelUiMapper, grOnlineEventUiMapper, cmeListProductUiMapper, dxFeedUiMapper, grWebinarProductUiMapper);
  }
}
