/*
 * Fills eleven dependency fields of a CmeDetailFragment, in the order the constructor receives
 * their providers. injectMembers uses three delivery styles. Six fields get a DoubleCheck Lazy
 * that resolves on first use. Four get an instance fetched during injection. The image loader
 * field gets the raw provider, so the fragment calls get itself whenever it needs one. Each setter
 * assigns directly, so its parameter type must match the type of the fragment field it writes. The
 * style used in injectMembers must match that parameter.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeDetailCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;
import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.feature.core.navigation.NavigationManager;
import com.qualetro.media.player.controller.PlayerController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CmeDetailFragment_MembersInjector implements MembersInjector<CmeDetailFragment> {
  private final Provider<CmeDetailCompositeAdapterManager> compositeAdapterManagerProvider;

  /**
   * Kept and handed on unchanged. It is the only dependency the fragment receives as a provider
   * rather than as an instance or a Lazy.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<CmeDetailLayoutClickUseCase> cmeDetailLayoutClickUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  /**
   * All eleven Provider generics differ, so arguments passed out of order here or in create fail
   * to compile rather than injecting the wrong object.
   */
  public CmeDetailFragment_MembersInjector(
      Provider<CmeDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CmeDetailLayoutClickUseCase> cmeDetailLayoutClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.cmeDetailLayoutClickUseCaseProvider = cmeDetailLayoutClickUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  public static MembersInjector<CmeDetailFragment> create(
      Provider<CmeDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CmeDetailLayoutClickUseCase> cmeDetailLayoutClickUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    // Adds nothing beyond the constructor; the two produce equivalent injectors.
    return new CmeDetailFragment_MembersInjector(compositeAdapterManagerProvider, imageLoaderProvider, playerControllerProvider, grInteractorProvider, sharedPrefManagerProvider, cmeDetailLayoutClickUseCaseProvider, localizationManagerProvider, navigationManagerProvider, popupMenuManagerProvider, getKeeperMediaTypeUseCaseProvider, maskHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(CmeDetailFragment instance) {
    // Lazy wrapping: the adapter manager is created only when the fragment first calls get, and
    // that call caches it for this fragment.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // No DoubleCheck wrapper is added, so nothing is cached here. Every imageLoader.get in the
    // fragment goes back to this provider, and whether that returns the same object depends on the
    // provider's own binding.
    injectImageLoader(instance, imageLoaderProvider);
    injectPlayerController(instance, DoubleCheck.lazy(playerControllerProvider));
    // The four eager get calls run in sequence. For example, if the sharedPrefManagerProvider call
    // throws, compositeAdapterManager, imageLoader, playerController and grInteractor are already
    // set. sharedPrefManager and the six fields after it stay unset.
    injectGrInteractor(instance, grInteractorProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectCmeDetailLayoutClickUseCase(instance, DoubleCheck.lazy(cmeDetailLayoutClickUseCaseProvider));
    // Lazy again: a failure in the localization provider surfaces only on the fragment's first
    // get, not during injection.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPopupMenuManager(instance, popupMenuManagerProvider.get());
    injectGetKeeperMediaTypeUseCase(instance, DoubleCheck.lazy(getKeeperMediaTypeUseCaseProvider));
    // This is the last field written, so it is set only if every eager get above succeeded.
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeDetailFragment instance,
      Lazy<CmeDetailCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  /**
   * The injector's internal provider is accepted here as a javax.inject.Provider, so the
   * fragment's imageLoader field is typed against the standard interface.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.imageLoader")
  public static void injectImageLoader(CmeDetailFragment instance,
      javax.inject.Provider<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.playerController")
  public static void injectPlayerController(CmeDetailFragment instance,
      Lazy<PlayerController> playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.grInteractor")
  public static void injectGrInteractor(CmeDetailFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.sharedPrefManager")
  public static void injectSharedPrefManager(CmeDetailFragment instance,
      SharedPrefManager sharedPrefManager) {
    // Assigned directly, so the fragment's sharedPrefManager must be non-private and typed
    // SharedPrefManager.
    instance.sharedPrefManager = sharedPrefManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.cmeDetailLayoutClickUseCase")
  public static void injectCmeDetailLayoutClickUseCase(CmeDetailFragment instance,
      Lazy<CmeDetailLayoutClickUseCase> cmeDetailLayoutClickUseCase) {
    instance.cmeDetailLayoutClickUseCase = cmeDetailLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.localizationManager")
  public static void injectLocalizationManager(CmeDetailFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.navigationManager")
  public static void injectNavigationManager(CmeDetailFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.popupMenuManager")
  public static void injectPopupMenuManager(CmeDetailFragment instance,
      PopupMenuManager popupMenuManager) {
    // Receives an instance fetched during injection. The popup menu manager therefore exists as
    // soon as the fragment is injected.
    instance.popupMenuManager = popupMenuManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.getKeeperMediaTypeUseCase")
  public static void injectGetKeeperMediaTypeUseCase(CmeDetailFragment instance,
      Lazy<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCase) {
    // Stores the Lazy as given. The keeper media type use case is built on the fragment's first
    // get.
    instance.getKeeperMediaTypeUseCase = getKeeperMediaTypeUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeDetailFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    // Stores the Lazy as given, so the mask handler use case is created only on first use.
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
