/*
 * Fills the injected fields of a DxCardDetailFragment from seven providers. injectMembers resolves
 * five dependencies at once and wraps two, the composite adapter manager and the
 * SharedPrefManager, in DoubleCheck.lazy. Those two are built only on first use and then reused by
 * that fragment. Each field has its own static inject method that writes the fragment's field
 * directly, so those fields must be reachable from this package. Injection has to finish before
 * the fragment reads any of these fields.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase;
import com.qualetro.feature.composite.grandround.adapter.factory.DxCardDetailCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase;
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
public final class DxCardDetailFragment_MembersInjector implements MembersInjector<DxCardDetailFragment> {
  private final Provider<DxCardDetailCompositeAdapterManager> compositeAdapterManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DxCardAdapterClickUseCase> dxFeedAdapterClickUseCaseProvider;

  private final Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DxCardDetailFragment_MembersInjector(
      Provider<DxCardDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DxCardAdapterClickUseCase> dxFeedAdapterClickUseCaseProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.dxFeedAdapterClickUseCaseProvider = dxFeedAdapterClickUseCaseProvider;
    this.singleCommentCardUseCaseProvider = singleCommentCardUseCaseProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, through which injectMembers is
   * called.
   */
  public static MembersInjector<DxCardDetailFragment> create(
      Provider<DxCardDetailCompositeAdapterManager> compositeAdapterManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DxCardAdapterClickUseCase> dxFeedAdapterClickUseCaseProvider,
      Provider<SingleCommentCardUseCase> singleCommentCardUseCaseProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DxCardDetailFragment_MembersInjector(compositeAdapterManagerProvider, navigationManagerProvider, dxFeedAdapterClickUseCaseProvider, singleCommentCardUseCaseProvider, grInteractorProvider, localizationManagerProvider, sharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(DxCardDetailFragment instance) {
    // DoubleCheck.lazy returns a Lazy whose first get() calls the provider and caches the result
    // under a lock. The adapter manager is created on the fragment's first use, and later calls
    // return that same instance.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // These five values are fetched now. Running injectMembers again resolves them again, and for
    // unscoped bindings that replaces the fields with new objects.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDxFeedAdapterClickUseCase(instance, dxFeedAdapterClickUseCaseProvider.get());
    injectSingleCommentCardUseCase(instance, singleCommentCardUseCaseProvider.get());
    injectGrInteractor(instance, grInteractorProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    // Lazy again: no SharedPrefManager is built until the fragment first calls get() on this
    // field.
    injectSharedPrefManager(instance, DoubleCheck.lazy(sharedPrefManagerProvider));
  }

  /**
   * The annotation gives the target field's full name. Being public and static, the method can set
   * this one field without running the rest of injectMembers.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(DxCardDetailFragment instance,
      Lazy<DxCardDetailCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.navigationManager")
  public static void injectNavigationManager(DxCardDetailFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.dxFeedAdapterClickUseCase")
  public static void injectDxFeedAdapterClickUseCase(DxCardDetailFragment instance,
      DxCardAdapterClickUseCase dxFeedAdapterClickUseCase) {
    instance.dxFeedAdapterClickUseCase = dxFeedAdapterClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.singleCommentCardUseCase")
  public static void injectSingleCommentCardUseCase(DxCardDetailFragment instance,
      SingleCommentCardUseCase singleCommentCardUseCase) {
    instance.singleCommentCardUseCase = singleCommentCardUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.grInteractor")
  public static void injectGrInteractor(DxCardDetailFragment instance, GRInteractor grInteractor) {
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.localizationManager")
  public static void injectLocalizationManager(DxCardDetailFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  /**
   * Stores the Lazy itself, not a SharedPrefManager, so the fragment's field must be declared as
   * Lazy<SharedPrefManager>.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment.sharedPrefManager")
  public static void injectSharedPrefManager(DxCardDetailFragment instance,
      Lazy<SharedPrefManager> sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }
}
