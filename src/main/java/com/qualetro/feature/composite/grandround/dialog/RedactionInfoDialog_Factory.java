/*
 * Builds RedactionInfoDialog objects by constructor injection, taking a SharedPrefManager, a
 * NavigationManager and a LocalizationManager from three providers. get() resolves the three
 * providers in that order and passes the results to newInstance, which calls the constructor.
 * create only stores the providers and resolves none of them.
 */
package com.qualetro.feature.composite.grandround.dialog;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here only as metadata. get() itself builds a new dialog on every
 * call, so any reuse depends on the holder of this factory caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RedactionInfoDialog_Factory implements Factory<RedactionInfoDialog> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public RedactionInfoDialog_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public RedactionInfoDialog get() {
    return newInstance(sharedPrefManagerProvider.get(), navigationManagerProvider.get(), localizationManagerProvider.get());
  }

  /**
   * Cheap: it only stores the providers, so no dependency is created until get() is called.
   */
  public static RedactionInfoDialog_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RedactionInfoDialog_Factory(sharedPrefManagerProvider, navigationManagerProvider, localizationManagerProvider);
  }

  /**
   * The arguments are passed by position, so their order must match the order of the
   * RedactionInfoDialog constructor's parameters.
   */
  public static RedactionInfoDialog newInstance(SharedPrefManager sharedPrefManager,
      NavigationManager navigationManager, LocalizationManager localizationManager) {
    return new RedactionInfoDialog(sharedPrefManager, navigationManager, localizationManager);
  }
}
