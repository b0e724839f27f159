/*
 * Supplies GRRepostFeedUiMapper instances, each wired with eleven collaborators: localization,
 * network URLs, shared preferences, an interactor, and seven other mappers for media, media
 * previews, comments, polls, channels, reposts and handlers. create stores one provider per
 * collaborator, get resolves all eleven in order and passes them to newInstance, and newInstance
 * calls the mapper's constructor. The factory keeps no state besides the providers, so each get
 * builds a separate mapper.
 */
package com.qualetro.feature.composite.grandround.mapper.repost;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRChannelUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRCommentUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRHandlerUiMapper;
import com.qualetro.feature.composite.grandround.mapper.GRMediaPreviewUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRMediaUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GRRepostUiModelMapper;
import com.qualetro.feature.composite.grandround.mapper.GrPollUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostFeedUiMapper_Factory implements Factory<GRRepostFeedUiMapper> {
  /**
   * Providers are kept rather than resolved instances, so each get asks every binding again; how
   * the bindings are scoped decides whether mappers share these objects.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix, yet it holds a
   * Provider<NetworkUrlProvider>; networkUrlProvider.get() yields the NetworkUrlProvider itself,
   * and the constructor parameter shares this name.
   */
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider;

  private final Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider;

  private final Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider;

  private final Provider<GrPollUiModelMapper> grPollUiModelMapperProvider;

  /**
   * This field and the repost, preference and handler fields are named after the constructor
   * parameters rather than their types, so search by type, such as GRChannelUiMapper, when tracing
   * where each is used.
   */
  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<GRRepostUiModelMapper> repostUiMapperProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  public GRRepostFeedUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider,
      Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GrPollUiModelMapper> grPollUiModelMapperProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRRepostUiModelMapper> repostUiMapperProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.grMediaUiModelMapperProvider = grMediaUiModelMapperProvider;
    this.grMediaPreviewUiModelMapperProvider = grMediaPreviewUiModelMapperProvider;
    this.grCommentUiModelMapperProvider = grCommentUiModelMapperProvider;
    this.grPollUiModelMapperProvider = grPollUiModelMapperProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.repostUiMapperProvider = repostUiMapperProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
  }

  @Override
  public GRRepostFeedUiMapper get() {
    // All eleven providers are resolved left to right in field order and passed by position, and
    // the sequence must match newInstance and the GRRepostFeedUiMapper constructor. Because all
    // eleven parameter types differ, a misordered argument fails to compile rather than silently
    // swapping collaborators.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), grMediaUiModelMapperProvider.get(), grMediaPreviewUiModelMapperProvider.get(), grCommentUiModelMapperProvider.get(), grPollUiModelMapperProvider.get(), channelUiMapperProvider.get(), repostUiMapperProvider.get(), prefManagerProvider.get(), grInteractorProvider.get(), handlerUiMapperProvider.get());
  }

  public static GRRepostFeedUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider,
      Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GrPollUiModelMapper> grPollUiModelMapperProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRRepostUiModelMapper> repostUiMapperProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    // Takes the providers in the same order as the constructor, so adding a collaborator means
    // updating this signature, the constructor, get and newInstance together.
    return new GRRepostFeedUiMapper_Factory(localizationManagerProvider, networkUrlProvider, grMediaUiModelMapperProvider, grMediaPreviewUiModelMapperProvider, grCommentUiModelMapperProvider, grPollUiModelMapperProvider, channelUiMapperProvider, repostUiMapperProvider, prefManagerProvider, grInteractorProvider, handlerUiMapperProvider);
  }

  public static GRRepostFeedUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, GRMediaUiModelMapper grMediaUiModelMapper,
      GRMediaPreviewUiModelMapper grMediaPreviewUiModelMapper,
      GRCommentUiModelMapper grCommentUiModelMapper, GrPollUiModelMapper grPollUiModelMapper,
      GRChannelUiMapper channelUiMapper, GRRepostUiModelMapper repostUiMapper,
      SharedPrefManager prefManager, GRInteractor grInteractor,
      GRHandlerUiMapper handlerUiMapper) {
    // Code that already holds resolved collaborators can call this directly, bypassing the
    // providers.
    return new GRRepostFeedUiMapper(localizationManager, networkUrlProvider, grMediaUiModelMapper, grMediaPreviewUiModelMapper, grCommentUiModelMapper, grPollUiModelMapper, channelUiMapper, repostUiMapper, prefManager, grInteractor, handlerUiMapper);
  }
}
