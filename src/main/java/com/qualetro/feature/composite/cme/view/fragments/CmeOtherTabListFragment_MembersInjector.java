/*
 * Fills five fields of a CmeOtherTabListFragment: the localization manager, composite adapter
 * manager, navigation manager, list click use case and mask handler use case. The providers come
 * in through the constructor or create, with the localization provider first, and are kept for the
 * injector's lifetime. injectMembers passes each one to a static setter that writes the fragment
 * field. The navigation manager is fetched immediately; the other four are wrapped in DoubleCheck
 * Lazy objects that defer construction until the fragment's first get() and then return the same
 * object.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CmeOtherTabListFragment_MembersInjector implements MembersInjector<CmeOtherTabListFragment> {
  // Kept as providers rather than values so that one injector can serve many fragment instances,
  // giving each fragment its own Lazy wrappers.
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationProvider;

  private final Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  public CmeOtherTabListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.navigationProvider = navigationProvider;
    this.cmeListAdapterClickUseCaseProvider = cmeListAdapterClickUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  // Static factory equivalent to the constructor. Arguments are taken positionally in the same
  // order, with the localization provider first.
  public static MembersInjector<CmeOtherTabListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationProvider,
      Provider<CmeListAdapterClickUseCase> cmeListAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new CmeOtherTabListFragment_MembersInjector(localizationManagerProvider, compositeAdapterManagerProvider, navigationProvider, cmeListAdapterClickUseCaseProvider, maskHandlerUseCaseProvider);
  }

  // The order of the setter calls has no effect on the result, since none reads another field.
  // Only navigationProvider.get() runs a provider here.
  @Override
  public void injectMembers(CmeOtherTabListFragment instance) {
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // A NavigationManager that cannot be provided makes this injection fail. Problems with the
    // lazily wrapped dependencies appear only when the fragment first calls get() on them.
    injectNavigation(instance, navigationProvider.get());
    injectCmeListAdapterClickUseCase(instance, DoubleCheck.lazy(cmeListAdapterClickUseCaseProvider));
    injectMaskHandlerUseCase(instance, DoubleCheck.lazy(maskHandlerUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment.localizationManager")
  public static void injectLocalizationManager(CmeOtherTabListFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  // The field must be declared as Lazy of CmeCompositeAdapterManager and be accessible from this
  // package, since the setter assigns it directly under the name in the signature string.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeOtherTabListFragment instance,
      Lazy<CmeCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment.navigation")
  public static void injectNavigation(CmeOtherTabListFragment instance,
      NavigationManager navigation) {
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment.cmeListAdapterClickUseCase")
  public static void injectCmeListAdapterClickUseCase(CmeOtherTabListFragment instance,
      Lazy<CmeListAdapterClickUseCase> cmeListAdapterClickUseCase) {
    instance.cmeListAdapterClickUseCase = cmeListAdapterClickUseCase;
  }

  // Stores this fragment's own DoubleCheck wrapper, so repeated get() calls on maskHandlerUseCase
  // return the instance built on the first call.
  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeOtherTabListFragment.maskHandlerUseCase")
  public static void injectMaskHandlerUseCase(CmeOtherTabListFragment instance,
      Lazy<MaskHandlerUseCase> maskHandlerUseCase) {
    instance.maskHandlerUseCase = maskHandlerUseCase;
  }
}
