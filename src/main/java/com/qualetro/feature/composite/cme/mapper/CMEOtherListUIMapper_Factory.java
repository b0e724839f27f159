/*
 * Builds CMEOtherListUIMapper objects for the dependency graph, each one wired with a
 * CmeListProductUiMapper. The graph calls create once to get this factory, then get for each
 * instance it needs. newInstance is the direct path for code that already holds the dependency.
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
public final class CMEOtherListUIMapper_Factory implements Factory<CMEOtherListUIMapper> {
  private final Provider<CmeListProductUiMapper> cmeListProductUIMapperProvider;

  public CMEOtherListUIMapper_Factory(
      Provider<CmeListProductUiMapper> cmeListProductUIMapperProvider) {
    this.cmeListProductUIMapperProvider = cmeListProductUIMapperProvider;
  }

  @Override
  public CMEOtherListUIMapper get() {
    // Pulls a value from the provider on every call and constructs a new mapper, so this factory
    // itself caches nothing.
    return newInstance(cmeListProductUIMapperProvider.get());
  }

  public static CMEOtherListUIMapper_Factory create(
      Provider<CmeListProductUiMapper> cmeListProductUIMapperProvider) {
    return new CMEOtherListUIMapper_Factory(cmeListProductUIMapperProvider);
  }

  public static CMEOtherListUIMapper newInstance(
      CmeListProductUiMapper cmeListProductUIMapper) {
    return new CMEOtherListUIMapper(cmeListProductUIMapper);
  }
}
