/*
 * Builds UpdateConnectionStatusUseCase instances for Dagger from four providers: a user
 * repository, a shared-preferences manager, a localization manager and a listener for connection
 * status updates. The constructor only stores the providers; get() resolves all four and passes
 * them to newInstance, which calls the use case constructor with the same four arguments in the
 * same order. create() is the static way to obtain the factory for a given set of providers.
 */
package com.qualetro.domain.composite.user.usecase;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.repositories.UserRepository;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.user.ConnectionStatusUpdatedListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateConnectionStatusUseCase_Factory implements Factory<UpdateConnectionStatusUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ConnectionStatusUpdatedListener> connectionStatusUpdatedListenerProvider;

  public UpdateConnectionStatusUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ConnectionStatusUpdatedListener> connectionStatusUpdatedListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.connectionStatusUpdatedListenerProvider = connectionStatusUpdatedListenerProvider;
  }

  @Override
  public UpdateConnectionStatusUseCase get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // repository, preferences, localization, listener; if one throws, the later ones are never
    // asked and no use case is built.
    return newInstance(userRepositoryProvider.get(), prefManagerProvider.get(), localizationManagerProvider.get(), connectionStatusUpdatedListenerProvider.get());
  }

  public static UpdateConnectionStatusUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ConnectionStatusUpdatedListener> connectionStatusUpdatedListenerProvider) {
    return new UpdateConnectionStatusUseCase_Factory(userRepositoryProvider, prefManagerProvider, localizationManagerProvider, connectionStatusUpdatedListenerProvider);
  }

  public static UpdateConnectionStatusUseCase newInstance(UserRepository userRepository,
      SharedPrefManager prefManager, LocalizationManager localizationManager,
      ConnectionStatusUpdatedListener connectionStatusUpdatedListener) {
    // Each argument is passed through unchanged, so the use case receives exactly the objects the
    // four providers returned for this call.
    return new UpdateConnectionStatusUseCase(userRepository, prefManager, localizationManager, connectionStatusUpdatedListener);
  }
}
