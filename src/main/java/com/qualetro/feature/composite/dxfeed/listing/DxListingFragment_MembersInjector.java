/*
 * Fills the five dependency fields of a DxListingFragment from providers supplied at construction.
 * injectMembers resolves three values right away through get(). It wraps the other two providers
 * in DoubleCheck.lazy, so GRInteractor and LocalizationManager are only created when the fragment
 * first asks for them. Each static inject method assigns exactly one field and can be called on
 * its own. Because the fields are assigned directly from this class, they must be accessible from
 * it and cannot be private on the fragment.
 */
package com.qualetro.feature.composite.dxfeed.listing;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.feature.composite.dxfeed.adapter.DxListingCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DxListingFragment_MembersInjector implements MembersInjector<DxListingFragment> {
  /**
   * Providers are only stored here and are not resolved at construction; resolution waits until
   * injectMembers runs.
   */
  private final Provider<DxListingCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxListingFragment_MembersInjector(
      Provider<DxListingCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.dxCardAdapterClickUseCaseProvider = dxCardAdapterClickUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Only delegates to the constructor, so callers can build the injector without calling new.
   */
  public static MembersInjector<DxListingFragment> create(
      Provider<DxListingCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<DxCardAdapterClickUseCase> dxCardAdapterClickUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxListingFragment_MembersInjector(compositeAdapterManagerFactoryProvider, dxCardAdapterClickUseCaseProvider, grInteractorProvider, getSpecialityListUseCaseProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(DxListingFragment instance) {
    // Each injectMembers call asks the provider again. Whether this yields a new object or a
    // shared one depends on how the binding is scoped, not on this class.
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectDxCardAdapterClickUseCase(instance, dxCardAdapterClickUseCaseProvider.get());
    // DoubleCheck.lazy defers the first provider lookup until the fragment calls get() on the
    // Lazy. Later get() calls on that same Lazy return the cached instance.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectGetSpecialityListUseCase(instance, getSpecialityListUseCaseProvider.get());
    // The localization manager gets the same deferred treatment, so it is not created at all if
    // the fragment never reads it.
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * The annotation records the qualified name of the fragment field this method writes.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.listing.DxListingFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(DxListingFragment instance,
      DxListingCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.listing.DxListingFragment.dxCardAdapterClickUseCase")
  public static void injectDxCardAdapterClickUseCase(DxListingFragment instance,
      DxCardAdapterClickUseCase dxCardAdapterClickUseCase) {
    instance.dxCardAdapterClickUseCase = dxCardAdapterClickUseCase;
  }

  /**
   * The parameter is the Lazy wrapper itself, so the fragment keeps control of when the interactor
   * is created.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.listing.DxListingFragment.grInteractor")
  public static void injectGrInteractor(DxListingFragment instance,
      Lazy<GRInteractor> grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.listing.DxListingFragment.getSpecialityListUseCase")
  public static void injectGetSpecialityListUseCase(DxListingFragment instance,
      GetSpecialityListUseCase getSpecialityListUseCase) {
    instance.getSpecialityListUseCase = getSpecialityListUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.listing.DxListingFragment.localizationManager")
  public static void injectLocalizationManager(DxListingFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
