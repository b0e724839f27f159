/*
 * Produces CmeAllTabOthersListUiMapper instances, each built around a CmeListProductUiMapper taken
 * from an injected provider. create stores the provider, and get queries it and delegates to
 * newInstance, which calls the constructor directly.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeAllTabOthersListUiMapper_Factory implements Factory<CmeAllTabOthersListUiMapper> {
  private final Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider;

  public CmeAllTabOthersListUiMapper_Factory(
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider) {
    this.cmeListProductUiMapperProvider = cmeListProductUiMapperProvider;
  }

  @Override
  public CmeAllTabOthersListUiMapper get() {
    // No instance is kept between calls, so two calls to get give two distinct mappers. They may
    // still share one product mapper if its provider returns the same object.
    return newInstance(cmeListProductUiMapperProvider.get());
  }

  public static CmeAllTabOthersListUiMapper_Factory create(
      Provider<CmeListProductUiMapper> cmeListProductUiMapperProvider) {
    return new CmeAllTabOthersListUiMapper_Factory(cmeListProductUiMapperProvider);
  }

  public static CmeAllTabOthersListUiMapper newInstance(
      CmeListProductUiMapper cmeListProductUiMapper) {
    return new CmeAllTabOthersListUiMapper(cmeListProductUiMapper);
  }
}
