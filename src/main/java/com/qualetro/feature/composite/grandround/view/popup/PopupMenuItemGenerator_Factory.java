/*
 * Creates PopupMenuItemGenerator instances for Dagger from a SharedPrefManager, a
 * LocalizationManager and a ConfigRepository. The empty scope metadata marks the binding as
 * unscoped, and get() always calls the constructor, so each request produces a separate generator.
 * The providers are stored at construction and queried only inside get(), one lookup each per
 * call.
 */
package com.qualetro.feature.composite.grandround.view.popup;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.config.repository.ConfigRepository;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupMenuItemGenerator_Factory implements Factory<PopupMenuItemGenerator> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Named localizationProvider, unlike the localizationManagerProvider used by the other popup
   * factories; the type is the same.
   */
  private final Provider<LocalizationManager> localizationProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public PopupMenuItemGenerator_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.localizationProvider = localizationProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PopupMenuItemGenerator get() {
    // Arguments are evaluated left to right: shared preferences, then localization, then
    // configuration.
    return newInstance(sharedPrefManagerProvider.get(), localizationProvider.get(), configRepositoryProvider.get());
  }

  public static PopupMenuItemGenerator_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LocalizationManager> localizationProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new PopupMenuItemGenerator_Factory(sharedPrefManagerProvider, localizationProvider, configRepositoryProvider);
  }

  /**
   * Positional order here must match the generator's constructor, which takes the same three types
   * in the same order.
   */
  public static PopupMenuItemGenerator newInstance(SharedPrefManager sharedPrefManager,
      LocalizationManager localization, ConfigRepository configRepository) {
    return new PopupMenuItemGenerator(sharedPrefManager, localization, configRepository);
  }
}
