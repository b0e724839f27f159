/*
 * Fills the four injected fields of a BookmarkTabFragment from Dagger providers. The constructor
 * or create() stores one provider per dependency, and injectMembers draws a value from each and
 * passes it to a static setter that assigns the field directly. Each setter is tagged with the
 * field it writes and can also be called on its own. GRLayoutClickUseCase is handed over as a Lazy
 * wrapper, so that dependency is not built during injection.
 */
package com.qualetro.feature.composite.bookmark_listing.screens;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.bookmark_listing.adapter.BookmarkCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase;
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
public final class BookmarkTabFragment_MembersInjector implements MembersInjector<BookmarkTabFragment> {
  // Providers are only stored here; no dependency is created until injectMembers asks each one for
  // a value.
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider;

  private final Provider<BookmarkCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider;

  private final Provider<NavigationManager> navigationProvider;

  public BookmarkTabFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<BookmarkCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<NavigationManager> navigationProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.grLayoutClickUseCaseProvider = grLayoutClickUseCaseProvider;
    this.compositeAdapterManagerFactoryProvider = compositeAdapterManagerFactoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BookmarkTabFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRLayoutClickUseCase> grLayoutClickUseCaseProvider,
      Provider<BookmarkCompositeAdapterManager.Factory> compositeAdapterManagerFactoryProvider,
      Provider<NavigationManager> navigationProvider) {
    return new BookmarkTabFragment_MembersInjector(localizationManagerProvider, grLayoutClickUseCaseProvider, compositeAdapterManagerFactoryProvider, navigationProvider);
  }

  // Reached through the fragment component from Hilt_BookmarkTabFragment.onAttach, where an
  // injected flag keeps it to one run per fragment instance; whether the values are shared or new
  // depends on each binding's scope.
  @Override
  public void injectMembers(BookmarkTabFragment instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
    // DoubleCheck.lazy memoizes the provider, so the use case is built on the first Lazy.get() and
    // that same instance is returned on later calls.
    injectGrLayoutClickUseCase(instance, DoubleCheck.lazy(grLayoutClickUseCaseProvider));
    injectCompositeAdapterManagerFactory(instance, compositeAdapterManagerFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  // Assigning the field directly works only because the fragment's field is non-private and in
  // this package; the annotation names the fully qualified field this setter writes.
  @InjectedFieldSignature("com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment.compositeAdapterManagerFactory")
  public static void injectCompositeAdapterManagerFactory(BookmarkTabFragment instance,
      BookmarkCompositeAdapterManager.Factory compositeAdapterManagerFactory) {
    instance.compositeAdapterManagerFactory = compositeAdapterManagerFactory;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment.grLayoutClickUseCase")
  public static void injectGrLayoutClickUseCase(BookmarkTabFragment instance,
      Lazy<GRLayoutClickUseCase> grLayoutClickUseCase) {
    instance.grLayoutClickUseCase = grLayoutClickUseCase;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment.localizationManager")
  public static void injectLocalizationManager(BookmarkTabFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.bookmark_listing.screens.BookmarkTabFragment.navigation")
  public static void injectNavigation(BookmarkTabFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
