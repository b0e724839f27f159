/*
 * Assembles GRFeedUiMapper from twelve dependencies. These are localization, network URLs, the
 * media, media preview, comment, poll, channel, feed meta preview and handler mappers, a
 * GRInteractor, a SharedPrefManager and a speciality-list use case. The constructor stores each
 * one as a provider in a final field. get() resolves all twelve providers in declaration order and
 * passes the values positionally to newInstance(), which calls the GRFeedUiMapper constructor.
 * create() is the static factory used to wire the providers, and newInstance() serves callers that
 * already hold every dependency.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GRFeedUiMapper_Factory implements Factory<GRFeedUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider;

  private final Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider;

  private final Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider;

  private final Provider<GrPollUiModelMapper> grPollUiModelMapperProvider;

  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<FeedMetaPreviewUiMapper> feedMetaPreviewUiMapperProvider;

  // GRInteractor and SharedPrefManager are resolved together with the mappers on every get(). The
  // feed mapper receives whatever instances their bindings yield, shared or new.
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  private final Provider<GetSpecialityListUseCase> specialityListUseCaseProvider;

  // The constructor only records the twelve providers. No dependency is resolved and no mapper is
  // created until get() runs.
  public GRFeedUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider,
      Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GrPollUiModelMapper> grPollUiModelMapperProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<FeedMetaPreviewUiMapper> feedMetaPreviewUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.grMediaUiModelMapperProvider = grMediaUiModelMapperProvider;
    this.grMediaPreviewUiModelMapperProvider = grMediaPreviewUiModelMapperProvider;
    this.grCommentUiModelMapperProvider = grCommentUiModelMapperProvider;
    this.grPollUiModelMapperProvider = grPollUiModelMapperProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.feedMetaPreviewUiMapperProvider = feedMetaPreviewUiMapperProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
    this.specialityListUseCaseProvider = specialityListUseCaseProvider;
  }

  @Override
  public GRFeedUiMapper get() {
    // Java evaluates these twelve provider calls left to right, so localization is resolved first
    // and the speciality use case last. A provider that throws makes get() exit before the
    // constructor runs, so no partly built mapper is produced. A successful call always returns a
    // new GRFeedUiMapper.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), grMediaUiModelMapperProvider.get(), grMediaPreviewUiModelMapperProvider.get(), grCommentUiModelMapperProvider.get(), grPollUiModelMapperProvider.get(), channelUiMapperProvider.get(), feedMetaPreviewUiMapperProvider.get(), grInteractorProvider.get(), sharedPrefManagerProvider.get(), handlerUiMapperProvider.get(), specialityListUseCaseProvider.get());
  }

  public static GRFeedUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaUiModelMapperProvider,
      Provider<GRMediaPreviewUiModelMapper> grMediaPreviewUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GrPollUiModelMapper> grPollUiModelMapperProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<FeedMetaPreviewUiMapper> feedMetaPreviewUiMapperProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    // Each argument is a Provider of a distinct type, and generic types are invariant, so two
    // providers passed in swapped positions are a compile error rather than a silent mix-up.
    return new GRFeedUiMapper_Factory(localizationManagerProvider, networkUrlProvider, grMediaUiModelMapperProvider, grMediaPreviewUiModelMapperProvider, grCommentUiModelMapperProvider, grPollUiModelMapperProvider, channelUiMapperProvider, feedMetaPreviewUiMapperProvider, grInteractorProvider, sharedPrefManagerProvider, handlerUiMapperProvider, specialityListUseCaseProvider);
  }

  public static GRFeedUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, GRMediaUiModelMapper grMediaUiModelMapper,
      GRMediaPreviewUiModelMapper grMediaPreviewUiModelMapper,
      GRCommentUiModelMapper grCommentUiModelMapper, GrPollUiModelMapper grPollUiModelMapper,
      GRChannelUiMapper channelUiMapper, FeedMetaPreviewUiMapper feedMetaPreviewUiMapper,
      GRInteractor grInteractor, SharedPrefManager sharedPrefManager,
      GRHandlerUiMapper handlerUiMapper, GetSpecialityListUseCase specialityListUseCase) {
    // The arguments reach the constructor unchanged and in the order received. A new dependency
    // has to be added in the fields, the factory constructor, get(), create() and this method
    // together, so that all five stay in the same order.
    return new GRFeedUiMapper(localizationManager, networkUrlProvider, grMediaUiModelMapper, grMediaPreviewUiModelMapper, grCommentUiModelMapper, grPollUiModelMapper, channelUiMapper, feedMetaPreviewUiMapper, grInteractor, sharedPrefManager, handlerUiMapper, specialityListUseCase);
  }
}
