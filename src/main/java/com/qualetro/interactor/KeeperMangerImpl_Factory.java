/*
 * Supplies KeeperMangerImpl objects built from one KeeperRepository obtained through a provider.
 */
package com.qualetro.interactor;

import com.qualetro.mychat.keeper.data.KeeperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeeperMangerImpl_Factory implements Factory<KeeperMangerImpl> {
  private final Provider<KeeperRepository> legacyKeeperRepositoryProvider;

  public KeeperMangerImpl_Factory(Provider<KeeperRepository> legacyKeeperRepositoryProvider) {
    this.legacyKeeperRepositoryProvider = legacyKeeperRepositoryProvider;
  }

  @Override
  public KeeperMangerImpl get() {
    // Resolves the repository on each call and wraps it in a new KeeperMangerImpl; whether the
    // same repository is shared across calls depends on how that provider is bound.
    return newInstance(legacyKeeperRepositoryProvider.get());
  }

  public static KeeperMangerImpl_Factory create(
      Provider<KeeperRepository> legacyKeeperRepositoryProvider) {
    // Wraps the given provider without querying it.
    return new KeeperMangerImpl_Factory(legacyKeeperRepositoryProvider);
  }

  public static KeeperMangerImpl newInstance(KeeperRepository legacyKeeperRepository) {
    return new KeeperMangerImpl(legacyKeeperRepository);
  }
}
