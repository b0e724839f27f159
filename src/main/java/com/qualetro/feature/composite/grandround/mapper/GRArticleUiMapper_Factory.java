/*
 * Dagger factory for GRArticleUiMapper, the widest mapper here, with seven dependencies. Three of
 * them are other mappers in this package, and two of those have their own factories in the same
 * package: the channel mapper and the comment model mapper. The other four are localization, a
 * network URL source, a gradient drawable cache and a speciality list use case. create() stores
 * all seven providers, and get() resolves them together and feeds them to newInstance(), which
 * calls the constructor. Building one article mapper therefore also builds, or fetches, each of
 * those nested mappers through their own bindings.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.core.cache.GradientDrawableCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRArticleUiMapper_Factory implements Factory<GRArticleUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  /**
   * Named networkUrlProvider even though it is a Provider of NetworkUrlProvider; get() calls it
   * once to obtain the NetworkUrlProvider instance itself.
   */
  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider;

  private final Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider;

  private final Provider<GetSpecialityListUseCase> specialityListUseCaseProvider;

  public GRArticleUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.grCommentUiModelMapperProvider = grCommentUiModelMapperProvider;
    this.gradientDrawableCacheManagerProvider = gradientDrawableCacheManagerProvider;
    this.specialityListUseCaseProvider = specialityListUseCaseProvider;
  }

  @Override
  public GRArticleUiMapper get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If an
    // earlier provider throws, the later ones are never asked. The argument order must match
    // newInstance() exactly, because every value is passed by position.
    return newInstance(localizationManagerProvider.get(), channelUiMapperProvider.get(), handlerUiMapperProvider.get(), networkUrlProvider.get(), grCommentUiModelMapperProvider.get(), gradientDrawableCacheManagerProvider.get(), specialityListUseCaseProvider.get());
  }

  public static GRArticleUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRCommentUiModelMapper> grCommentUiModelMapperProvider,
      Provider<GradientDrawableCacheManager> gradientDrawableCacheManagerProvider,
      Provider<GetSpecialityListUseCase> specialityListUseCaseProvider) {
    return new GRArticleUiMapper_Factory(localizationManagerProvider, channelUiMapperProvider, handlerUiMapperProvider, networkUrlProvider, grCommentUiModelMapperProvider, gradientDrawableCacheManagerProvider, specialityListUseCaseProvider);
  }

  /**
   * Builds the mapper directly from already-resolved dependencies. Callers holding these seven
   * objects can skip the providers, and get() funnels through here so construction happens in one
   * place.
   */
  public static GRArticleUiMapper newInstance(LocalizationManager localizationManager,
      GRChannelUiMapper channelUiMapper, GRHandlerUiMapper handlerUiMapper,
      NetworkUrlProvider networkUrlProvider, GRCommentUiModelMapper grCommentUiModelMapper,
      GradientDrawableCacheManager gradientDrawableCacheManager,
      GetSpecialityListUseCase specialityListUseCase) {
    return new GRArticleUiMapper(localizationManager, channelUiMapper, handlerUiMapper, networkUrlProvider, grCommentUiModelMapper, gradientDrawableCacheManager, specialityListUseCase);
  }
}
