/*
 * Fills the dependency fields of WebinarCommentBottomSheetFragment from seven providers that are
 * stored at construction. injectMembers goes through them in a fixed order and hands each one to a
 * static inject method that assigns a single field. The adapter manager, GRInteractor and
 * LocalizationManager are wrapped in DoubleCheck.lazy, so they are built on first use. The image
 * loader, preferences manager, connection-status use case and navigation manager are resolved at
 * once. Each static inject method can also be called on its own to set one field.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarCommentBottomSheetAdapterManager;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebinarCommentBottomSheetFragment_MembersInjector implements MembersInjector<WebinarCommentBottomSheetFragment> {
  /**
   * Wrapped in DoubleCheck.lazy in injectMembers, so the adapter manager is built only when the
   * fragment first calls get on its Lazy field.
   */
  private final Provider<WebinarCommentBottomSheetAdapterManager> webinarCommentAdapterManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  /**
   * Stores the providers as given. Nothing is resolved until injectMembers runs, so building this
   * injector builds no dependency.
   */
  public WebinarCommentBottomSheetFragment_MembersInjector(
      Provider<WebinarCommentBottomSheetAdapterManager> webinarCommentAdapterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    this.webinarCommentAdapterManagerProvider = webinarCommentAdapterManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.updateConnectionStatusUseCaseProvider = updateConnectionStatusUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the same order as the fields.
   */
  public static MembersInjector<WebinarCommentBottomSheetFragment> create(
      Provider<WebinarCommentBottomSheetAdapterManager> webinarCommentAdapterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<UpdateConnectionStatusUseCase> updateConnectionStatusUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationProvider) {
    return new WebinarCommentBottomSheetFragment_MembersInjector(webinarCommentAdapterManagerProvider, imageLoaderProvider, sharedPrefManagerProvider, grInteractorProvider, updateConnectionStatusUseCaseProvider, localizationManagerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(WebinarCommentBottomSheetFragment instance) {
    // DoubleCheck.lazy keeps the first value it gets, so repeated get calls on the fragment's
    // field return one instance. Each injection makes a new Lazy, so two fragments share that
    // value only if the provider itself is scoped.
    injectWebinarCommentAdapterManager(instance, DoubleCheck.lazy(webinarCommentAdapterManagerProvider));
    // Resolved eagerly. If building the image loader throws, injectMembers stops here and the
    // fields after it are not assigned.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    // Lazy, like the adapter manager: the GRInteractor is built only when the fragment first calls
    // get.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    // Resolved eagerly, so a failure here leaves the last two fields unassigned.
    injectUpdateConnectionStatusUseCase(instance, updateConnectionStatusUseCaseProvider.get());
    // Lazy; the LocalizationManager is resolved on the fragment's first get.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotation records which
   * field this method writes.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.webinarCommentAdapterManager")
  public static void injectWebinarCommentAdapterManager(
      WebinarCommentBottomSheetFragment instance,
      Lazy<WebinarCommentBottomSheetAdapterManager> webinarCommentAdapterManager) {
    instance.webinarCommentAdapterManager = webinarCommentAdapterManager;
  }

  /**
   * Stores the already resolved image loader; no provider is involved at this point.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.imageLoader")
  public static void injectImageLoader(WebinarCommentBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.sharedPrefManager")
  public static void injectSharedPrefManager(WebinarCommentBottomSheetFragment instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  /**
   * Stores the Lazy itself; calling get on it later is what builds the GRInteractor.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(WebinarCommentBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.updateConnectionStatusUseCase")
  public static void injectUpdateConnectionStatusUseCase(
      WebinarCommentBottomSheetFragment instance,
      UpdateConnectionStatusUseCase updateConnectionStatusUseCase) {
    instance.updateConnectionStatusUseCase = updateConnectionStatusUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarCommentBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  /**
   * Last assignment in injectMembers, so the navigation field is set only if every earlier step
   * succeeded.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment.navigation")
  public static void injectNavigation(WebinarCommentBottomSheetFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
