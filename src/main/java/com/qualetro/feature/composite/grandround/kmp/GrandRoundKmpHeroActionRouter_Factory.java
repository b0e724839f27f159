/*
 * Supplies GrandRoundKmpHeroActionRouter instances by holding one provider for each of the
 * router's eleven constructor dependencies. get() asks the providers for values at call time and
 * passes them to newInstance, which calls the constructor. MaskHandlerUseCase is the one
 * dependency passed as a Lazy, so it is not created until the router first asks for it. No state
 * beyond the providers themselves is kept between calls, and each get() yields a new router.
 */
package com.qualetro.feature.composite.grandround.kmp;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means every dependency here is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrandRoundKmpHeroActionRouter_Factory implements Factory<GrandRoundKmpHeroActionRouter> {
  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SocialActionUseCase> socialActionUseCaseProvider;

  private final Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider;

  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Held as a provider like the others, but only ever handed to the router inside a
   * DoubleCheck.lazy wrapper.
   */
  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  /**
   * Resolved on each get(), so if its binding is unscoped every router receives its own analytics
   * helper.
   */
  private final Provider<GrandRoundKmpHeroAnalyticsHelper> heroAnalyticsHelperProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public GrandRoundKmpHeroActionRouter_Factory(Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GrandRoundKmpHeroAnalyticsHelper> heroAnalyticsHelperProvider) {
    this.navigationProvider = navigationProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.socialActionUseCaseProvider = socialActionUseCaseProvider;
    this.bookmarkSocialActionsUseCaseProvider = bookmarkSocialActionsUseCaseProvider;
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.heroAnalyticsHelperProvider = heroAnalyticsHelperProvider;
  }

  @Override
  public GrandRoundKmpHeroActionRouter get() {
    // Providers are called left to right in constructor order, and a throwing provider stops the
    // call before the router exists. The mask use case provider is not called here at all, only
    // wrapped.
    return newInstance(navigationProvider.get(), grInteractorProvider.get(), socialActionUseCaseProvider.get(), bookmarkSocialActionsUseCaseProvider.get(), grProductsUiModelMapperProvider.get(), channelSubscribeUseCaseProvider.get(), prefManagerProvider.get(), localizationManagerProvider.get(), imageLoaderProvider.get(), DoubleCheck.lazy(maskHandlerUseCaseProvider), heroAnalyticsHelperProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor with the arguments in the same positional
   * order.
   */
  public static GrandRoundKmpHeroActionRouter_Factory create(
      Provider<NavigationManager> navigationProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SocialActionUseCase> socialActionUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GrandRoundKmpHeroAnalyticsHelper> heroAnalyticsHelperProvider) {
    return new GrandRoundKmpHeroActionRouter_Factory(navigationProvider, grInteractorProvider, socialActionUseCaseProvider, bookmarkSocialActionsUseCaseProvider, grProductsUiModelMapperProvider, channelSubscribeUseCaseProvider, prefManagerProvider, localizationManagerProvider, imageLoaderProvider, maskHandlerUseCaseProvider, heroAnalyticsHelperProvider);
  }

  /**
   * Lets a caller build the router without providers; the mask use case must still be passed as a
   * Lazy, for example DoubleCheck.lazy(provider) as get() does.
   */
  public static GrandRoundKmpHeroActionRouter newInstance(NavigationManager navigation,
      GRInteractor grInteractor, SocialActionUseCase socialActionUseCase,
      BookmarkSocialActionsUseCase bookmarkSocialActionsUseCase,
      GRProductsUiModelMapper grProductsUiModelMapper,
      ChannelSubscribeUseCase channelSubscribeUseCase, SharedPrefManager prefManager,
      LocalizationManager localizationManager, ImageLoader imageLoader,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase,
      GrandRoundKmpHeroAnalyticsHelper heroAnalyticsHelper) {
    return new GrandRoundKmpHeroActionRouter(navigation, grInteractor, socialActionUseCase, bookmarkSocialActionsUseCase, grProductsUiModelMapper, channelSubscribeUseCase, prefManager, localizationManager, imageLoader, maskHandlerUseCase, heroAnalyticsHelper);
  }
}
