/*
 * Supplies ProductFilterListUseCase instances to Dagger: get() asks the stored provider for a
 * ProductFilterListRepository and hands it to newInstance, which calls the constructor.
 */
package com.qualetro.domain.composite.productFilter;

import com.qualetro.data.composite.grandround.repositories.ProductFilterListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterListUseCase_Factory implements Factory<ProductFilterListUseCase> {
  private final Provider<ProductFilterListRepository> repositoryProvider;

  public ProductFilterListUseCase_Factory(
      Provider<ProductFilterListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductFilterListUseCase get() {
    // No instance is cached here, so two calls give two use cases. Whether they share one
    // repository depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static ProductFilterListUseCase_Factory create(
      Provider<ProductFilterListRepository> repositoryProvider) {
    return new ProductFilterListUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the provider.
   */
  public static ProductFilterListUseCase newInstance(ProductFilterListRepository repository) {
    return new ProductFilterListUseCase(repository);
  }
}
