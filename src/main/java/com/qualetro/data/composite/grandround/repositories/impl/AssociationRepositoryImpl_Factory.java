/*
 * Creates AssociationRepositoryImpl objects from three providers: an association service, a
 * response manager and a dynamic header map manager. The factory holds the providers without
 * reading them. Each get() call pulls one value from every provider and passes the values on
 * through newInstance, which calls the repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.AssociationService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The header map manager is chosen through DynamicHeaderMapManagerQualifier, the only qualifier
 * recorded here. The empty scope metadata matches the absence of any cached instance in this
 * class.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssociationRepositoryImpl_Factory implements Factory<AssociationRepositoryImpl> {
  private final Provider<AssociationService> associationServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public AssociationRepositoryImpl_Factory(
      Provider<AssociationService> associationServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.associationServiceProvider = associationServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public AssociationRepositoryImpl get() {
    // A new repository comes back on every call. The providers are queried in argument order:
    // service, response manager, then header map manager.
    return newInstance(associationServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Static wrapper around the constructor. The providers are stored, not invoked.
  public static AssociationRepositoryImpl_Factory create(
      Provider<AssociationService> associationServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new AssociationRepositoryImpl_Factory(associationServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Direct construction path that skips the providers. Keep the argument order the same as
  // AssociationRepositoryImpl's constructor.
  public static AssociationRepositoryImpl newInstance(AssociationService associationService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new AssociationRepositoryImpl(associationService, responseManager, dynamicHeaderMapManager);
  }
}
