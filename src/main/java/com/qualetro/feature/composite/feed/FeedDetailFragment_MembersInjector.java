/*
 * Fills the ten injected fields of a FeedDetailFragment. The constructor or create captures one
 * provider per field. injectMembers reads them in a fixed order and hands each value to a static
 * setter that assigns the matching field on the fragment. Nine fields receive a value fetched at
 * injection time. The adapter manager instead receives a Lazy, so it is not built until the
 * fragment first asks for it. The static setters can also be called on their own, and the fields
 * they write must stay visible to this package.
 */
package com.qualetro.feature.composite.feed;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.feature.composite.feed.usecase.FeedLayoutClickUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedDetailFragment_MembersInjector implements MembersInjector<FeedDetailFragment> {
  /**
   * Source for the only field that is set lazily; injectMembers wraps this provider rather than
   * calling get on it.
   */
  private final Provider<FeedDetailCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FeedLayoutClickUseCase> feedLayoutClickUseCaseProvider;

  private final Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only keeps the ten providers for the life of this injector; nothing is resolved until
   * injectMembers runs.
   */
  public FeedDetailFragment_MembersInjector(
      Provider<FeedDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FeedLayoutClickUseCase> feedLayoutClickUseCaseProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.channelSubscribeUseCaseProvider = channelSubscribeUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.feedLayoutClickUseCaseProvider = feedLayoutClickUseCaseProvider;
    this.grFeedMediaDetailDialogUseCaseProvider = grFeedMediaDetailDialogUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<FeedDetailFragment> create(
      Provider<FeedDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<ChannelSubscribeUseCase> channelSubscribeUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FeedLayoutClickUseCase> feedLayoutClickUseCaseProvider,
      Provider<GRFeedMediaDetailDialogUseCase> grFeedMediaDetailDialogUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new FeedDetailFragment_MembersInjector(compositeAdapterManagerProvider, navigationManagerProvider, grInteractorProvider, updateConnectionStatusUseCaseProvider, channelSubscribeUseCaseProvider, sharedPrefManagerProvider, imageLoaderProvider, feedLayoutClickUseCaseProvider, grFeedMediaDetailDialogUseCaseProvider, localizationManagerProvider);
  }

  /**
   * Each call assigns every field again, so injecting the same fragment twice replaces all ten
   * values, including a fresh Lazy for the adapter manager. Providers are read one after another.
   * If one throws, the fields before it stay set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(FeedDetailFragment instance) {
    // DoubleCheck.lazy defers the provider's get until the fragment first calls get on this Lazy,
    // then returns that same instance on later calls. It locks the first call, so two threads
    // racing it still share one manager.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // From here on each provider is read at once, so these nine values exist before the fragment
    // can use any of them.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectGrInteractor(instance, grInteractorProvider.get());
    injectUpdateConnectionStatusUseCase(instance, updateConnectionStatusUseCaseProvider.get());
    injectChannelSubscribeUseCase(instance, channelSubscribeUseCaseProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFeedLayoutClickUseCase(instance, feedLayoutClickUseCaseProvider.get());
    injectGrFeedMediaDetailDialogUseCase(instance, grFeedMediaDetailDialogUseCaseProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Each setter writes exactly one field with no null check, so passing null leaves the fragment's
   * field null. The annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(FeedDetailFragment instance,
      Lazy<FeedDetailCompositeAdapterManager> compositeAdapterManager) {
    // Stores the Lazy itself, not a manager; the fragment must call get on it to obtain the
    // adapter manager.
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.navigationManager")
  public static void injectNavigationManager(FeedDetailFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Like every setter here, this overwrites whatever value the fragment already held, with no
   * check against an earlier injection.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.grInteractor")
  public static void injectGrInteractor(FeedDetailFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.updateConnectionStatusUseCase")
  public static void injectUpdateConnectionStatusUseCase(FeedDetailFragment instance,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase) {
    instance.updateConnectionStatusUseCase = updateConnectionStatusUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.channelSubscribeUseCase")
  public static void injectChannelSubscribeUseCase(FeedDetailFragment instance,
      ChannelSubscribeUseCase channelSubscribeUseCase) {
    instance.channelSubscribeUseCase = channelSubscribeUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.sharedPrefManager")
  public static void injectSharedPrefManager(FeedDetailFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.imageLoader")
  public static void injectImageLoader(FeedDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.feedLayoutClickUseCase")
  public static void injectFeedLayoutClickUseCase(FeedDetailFragment instance,
      FeedLayoutClickUseCase feedLayoutClickUseCase) {
    instance.feedLayoutClickUseCase = feedLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.grFeedMediaDetailDialogUseCase")
  public static void injectGrFeedMediaDetailDialogUseCase(FeedDetailFragment instance,
      GRFeedMediaDetailDialogUseCase grFeedMediaDetailDialogUseCase) {
    instance.grFeedMediaDetailDialogUseCase = grFeedMediaDetailDialogUseCase;
  }

  /**
   * Last in the order used by injectMembers. Adding a field means adding a provider, a setter and
   * a call there, or the new field stays unset.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.feed.FeedDetailFragment.localizationManager")
  public static void injectLocalizationManager(FeedDetailFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
