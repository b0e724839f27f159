/*
 * Fills six dependency fields of a PostDetailDialogFragment from providers held since
 * construction. injectMembers resolves five providers into instances and assigns them through
 * static per-field setters. The image loader field instead receives its provider unresolved, which
 * leaves the fragment to fetch an ImageLoader when it needs one. The static setters write the
 * fragment's fields directly from this package, so those fields cannot be private. Each
 * InjectedFieldSignature names the field that its setter targets.
 */
package com.qualetro.feature.composite.media;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PostDetailDialogFragment_MembersInjector implements MembersInjector<PostDetailDialogFragment> {
  /**
   * Handed to the fragment as it is and never resolved here.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider;

  private final Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public PostDetailDialogFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider,
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigationProvider = navigationProvider;
    this.grFeedMediaDetailDialogUseCaseProvider = grFeedMediaDetailDialogUseCaseProvider;
    this.feedAdapterClickUseCaseProvider = feedAdapterClickUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
  }

  public static MembersInjector<PostDetailDialogFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<NavigationManager> navigationProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider,
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider) {
    return new PostDetailDialogFragment_MembersInjector(imageLoaderProvider, navigationProvider, grFeedMediaDetailDialogUseCaseProvider, feedAdapterClickUseCaseProvider, localizationManagerProvider, getKeeperMediaTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(PostDetailDialogFragment instance) {
    // The dagger provider is passed where a javax.inject.Provider is expected, so the fragment
    // gets the provider itself rather than an ImageLoader.
    injectImageLoader(instance, imageLoaderProvider);
    // The other five dependencies are resolved here in this order, and each result is stored in
    // its field at once.
    injectNavigation(instance, navigationProvider.get());
    injectGrFeedMediaDetailDialogUseCase(instance, grFeedMediaDetailDialogUseCaseProvider.get());
    injectFeedAdapterClickUseCase(instance, feedAdapterClickUseCaseProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectGetKeeperMediaTypeUseCase(instance, getKeeperMediaTypeUseCaseProvider.get());
  }

  /**
   * Needs no providers: it assigns whatever it is given, null included, with no check.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.feedAdapterClickUseCase")
  public static void injectFeedAdapterClickUseCase(PostDetailDialogFragment instance,
      GRFeedAdapterClickUseCase feedAdapterClickUseCase) {
    instance.feedAdapterClickUseCase = feedAdapterClickUseCase;
  }

  /**
   * Overwrites any earlier value without checking it.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.getKeeperMediaTypeUseCase")
  public static void injectGetKeeperMediaTypeUseCase(PostDetailDialogFragment instance,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase) {
    instance.getKeeperMediaTypeUseCase = getKeeperMediaTypeUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.grFeedMediaDetailDialogUseCase")
  public static void injectGrFeedMediaDetailDialogUseCase(PostDetailDialogFragment instance,
      GRFeedMediaDetailDialogUseCase grFeedMediaDetailDialogUseCase) {
    instance.grFeedMediaDetailDialogUseCase = grFeedMediaDetailDialogUseCase;
  }

  /**
   * Takes a javax.inject.Provider, so each get the fragment makes may yield a new or a shared
   * ImageLoader, depending on the binding's scope.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.imageLoader")
  public static void injectImageLoader(PostDetailDialogFragment instance,
      javax.inject.Provider<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Replaces the fragment's LocalizationManager with the given instance.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.localizationManager")
  public static void injectLocalizationManager(PostDetailDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  /**
   * Sets the navigation field from a NavigationManager that has already been resolved.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.media.PostDetailDialogFragment.navigation")
  public static void injectNavigation(PostDetailDialogFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
