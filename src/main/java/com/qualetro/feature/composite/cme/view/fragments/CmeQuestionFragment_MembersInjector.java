/*
 * Fills the injectable fields of a CmeQuestionFragment from five providers handed in at
 * construction. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. That method wraps three providers in DoubleCheck.lazy, so their objects are
 * built on the first get() and then reused, and it calls get() on the other two at once. Each
 * static inject method writes one field directly, so the fragment's fields must stay reachable
 * from this package, and any one of those methods can be called alone to set a single field.
 */
package com.qualetro.feature.composite.cme.view.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsItemDelegateAdapterManager;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuManager;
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
public final class CmeQuestionFragment_MembersInjector implements MembersInjector<CmeQuestionFragment> {
  /**
   * Kept as a Provider, not a resolved object, so each injectMembers call starts from the binding
   * rather than from anything this injector holds.
   */
  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CmeQuestionsItemDelegateAdapterManager> compositeAdapterManagerProvider;

  private final Provider<PopupMenuManager> popupMenuManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public CmeQuestionFragment_MembersInjector(Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeQuestionsItemDelegateAdapterManager> compositeAdapterManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.grInteractorProvider = grInteractorProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.popupMenuManagerProvider = popupMenuManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<CmeQuestionFragment> create(
      Provider<GRInteractor> grInteractorProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CmeQuestionsItemDelegateAdapterManager> compositeAdapterManagerProvider,
      Provider<PopupMenuManager> popupMenuManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new CmeQuestionFragment_MembersInjector(grInteractorProvider, localizationManagerProvider, compositeAdapterManagerProvider, popupMenuManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(CmeQuestionFragment instance) {
    // DoubleCheck.lazy defers building the interactor until the fragment first calls get(), then
    // returns that same object on later calls even if the binding itself is unscoped.
    injectGrInteractor(instance, DoubleCheck.lazy(grInteractorProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Unlike the three fields above, the popup menu manager and navigation manager are resolved
    // here during injection, so any failure building them surfaces inside injectMembers.
    injectPopupMenuManager(instance, popupMenuManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment.grInteractor")
  public static void injectGrInteractor(CmeQuestionFragment instance, Lazy<GRInteractor> grInteractor) {
    // Stores the Lazy wrapper itself; code in the fragment must call get() on it to reach the
    // interactor.
    instance.grInteractor = grInteractor;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment.localizationManager")
  public static void injectLocalizationManager(CmeQuestionFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(CmeQuestionFragment instance,
      Lazy<CmeQuestionsItemDelegateAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment.popupMenuManager")
  public static void injectPopupMenuManager(CmeQuestionFragment instance,
      PopupMenuManager popupMenuManager) {
    // Direct assignment means popupMenuManager in CmeQuestionFragment must stay non-private for
    // this write from another class in the package to compile.
    instance.popupMenuManager = popupMenuManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment.navigationManager")
  public static void injectNavigationManager(CmeQuestionFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
