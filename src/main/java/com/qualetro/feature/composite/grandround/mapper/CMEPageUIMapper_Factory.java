/*
 * Dagger factory that builds a CMEPageUIMapper from three mapper dependencies, each held as a
 * provider. The graph calls create() once to wrap the providers, then calls get() whenever a
 * CMEPageUIMapper is needed. get() resolves each provider and hands the results to newInstance(),
 * the single place that calls the mapper's constructor.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMEPageUIMapper_Factory implements Factory<CMEPageUIMapper> {
  private final Provider<GRCmeUiMapper> cmeModelMapperProvider;

  private final Provider<CmeFilterUiMapper> cmeFilterMapperProvider;

  private final Provider<CMEVaultUIMapper> cmeVaultMapperProvider;

  public CMEPageUIMapper_Factory(Provider<GRCmeUiMapper> cmeModelMapperProvider,
      Provider<CmeFilterUiMapper> cmeFilterMapperProvider,
      Provider<CMEVaultUIMapper> cmeVaultMapperProvider) {
    this.cmeModelMapperProvider = cmeModelMapperProvider;
    this.cmeFilterMapperProvider = cmeFilterMapperProvider;
    this.cmeVaultMapperProvider = cmeVaultMapperProvider;
  }

  @Override
  public CMEPageUIMapper get() {
    // Resolves the providers in constructor order (model, filter, vault) on every call, so each
    // returned mapper gets whatever instances those bindings supply at that moment.
    return newInstance(cmeModelMapperProvider.get(), cmeFilterMapperProvider.get(), cmeVaultMapperProvider.get());
  }

  public static CMEPageUIMapper_Factory create(Provider<GRCmeUiMapper> cmeModelMapperProvider,
      Provider<CmeFilterUiMapper> cmeFilterMapperProvider,
      Provider<CMEVaultUIMapper> cmeVaultMapperProvider) {
    return new CMEPageUIMapper_Factory(cmeModelMapperProvider, cmeFilterMapperProvider, cmeVaultMapperProvider);
  }

  public static CMEPageUIMapper newInstance(GRCmeUiMapper cmeModelMapper,
      CmeFilterUiMapper cmeFilterMapper, CMEVaultUIMapper cmeVaultMapper) {
    return new CMEPageUIMapper(cmeModelMapper, cmeFilterMapper, cmeVaultMapper);
  }
}
