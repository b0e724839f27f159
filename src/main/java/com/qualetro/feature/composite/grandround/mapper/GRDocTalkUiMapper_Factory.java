/*
 * Builds GRDocTalkUiMapper objects from seven collaborators: localization, network URL resolution,
 * four sibling mappers (channel, handler, media and comment) and a speciality-list use case. The
 * factory stores one provider per dependency. get() asks each provider for its value and forwards
 * the values, in constructor order, to newInstance(), which calls the mapper's constructor.
 * create() is the static entry that binds providers to a new factory, and newInstance() lets a
 * caller skip providers and pass ready objects.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;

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
public final class GRDocTalkUiMapper_Factory implements Factory<GRDocTalkUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  private final Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider;

  private final Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider;

  private final Provider<GetSpecialityListUseCase> specialityListUseCaseProvider;

  public GRDocTalkUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    // The constructor only records the providers and resolves none of them, so building the
    // factory creates no dependency until get() runs.
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
    this.grMediaImageUiModelMapperProvider = grMediaImageUiModelMapperProvider;
    this.grCommentUiModelMapperProvider = grCommentUiModelMapperProvider;
    this.specialityListUseCaseProvider = specialityListUseCaseProvider;
  }

  @Override
  public GRDocTalkUiMapper get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // from localization through the speciality use case. If a provider throws, get() exits before
    // the mapper constructor runs. Each successful call yields a new GRDocTalkUiMapper.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), channelUiMapperProvider.get(), handlerUiMapperProvider.get(), grMediaImageUiModelMapperProvider.get(), grCommentUiModelMapperProvider.get(), specialityListUseCaseProvider.get());
  }

  public static GRDocTalkUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    // Each argument is a Provider of a distinct type, and generic types are invariant, so two
    // providers passed in swapped positions fail to compile instead of silently mixing
    // dependencies.
    return new GRDocTalkUiMapper_Factory(localizationManagerProvider, networkUrlProvider, channelUiMapperProvider, handlerUiMapperProvider, grMediaImageUiModelMapperProvider, grCommentUiModelMapperProvider, specialityListUseCaseProvider);
  }

  public static GRDocTalkUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, GRChannelUiMapper channelUiMapper,
      GRHandlerUiMapper handlerUiMapper, GRMediaUiModelMapper grMediaImageUiModelMapper,
      GRCommentUiModelMapper grCommentUiModelMapper,
      GetSpecialityListUseCase specialityListUseCase) {
    // The objects go straight to the constructor with no null checks or conversion here, so
    // whatever a caller passes reaches the mapper unchanged.
    return new GRDocTalkUiMapper(localizationManager, networkUrlProvider, channelUiMapper, handlerUiMapper, grMediaImageUiModelMapper, grCommentUiModelMapper, specialityListUseCase);
  }
}
