/*
 * Fills six fields of CmeResultBottomSheetFragment from providers stored by create or the
 * constructor. injectMembers sets five of them as DoubleCheck.lazy wrappers that resolve on first
 * get(). It resolves NavigationManager immediately and stores the plain object, so that dependency
 * alone is built, or fails, while the fragment is being injected. Each setter writes one field and
 * is public static, so it can also set that single field outside injectMembers.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeResultBottomSheetFragment_MembersInjector implements MembersInjector<CmeResultBottomSheetFragment> {
  // The six providers are reused for every fragment this injector handles. Only the Lazy wrappers
  // and the NavigationManager lookup are made per injection.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  public CmeResultBottomSheetFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  public static MembersInjector<CmeResultBottomSheetFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new CmeResultBottomSheetFragment_MembersInjector(imageLoaderProvider, grInteractorProvider, localizationManagerProvider, sharedPrefManagerProvider, navigationManagerProvider, maskHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(CmeResultBottomSheetFragment instance) {
    // Because the lazy wrappers call no provider yet, the only provider invoked during this method
    // is navigationManagerProvider, at the fifth step.
    injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectSharedPrefManager(instance, DoubleCheck.lazy(sharedPrefManagerProvider));
    // Calling get() here means the fragment holds a NavigationManager reference rather than a
    // Lazy, ready to use as soon as injection returns. Whether repeated injections share one
    // instance depends on the provider's scope, not on this code.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  // The setters are declared in a different order from the calls in injectMembers. Each one sets
  // an independent field, so the declaration order has no effect.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.grInteractor")
  public static void injectGrInteractor(CmeResultBottomSheetFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.imageLoader")
  public static void injectImageLoader(CmeResultBottomSheetFragment instance,
      Lazy<ImageLoader> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(CmeResultBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.sharedPrefManager")
  public static void injectSharedPrefManager(CmeResultBottomSheetFragment instance,
      Lazy<SharedPrefManager> sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  // Unlike the other setters, this one takes the resolved object. Turning the field into a Lazy
  // would mean changing both this signature and the get() call in injectMembers.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.navigationManager")
  public static void injectNavigationManager(CmeResultBottomSheetFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeResultBottomSheetFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
