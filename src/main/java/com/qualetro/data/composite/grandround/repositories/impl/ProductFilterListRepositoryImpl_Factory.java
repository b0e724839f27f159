/*
 * Creates ProductFilterListRepositoryImpl instances from providers of a ProductFilterApiService, a
 * ResponseManager and a SharedPrefManager. Unlike the neighbouring factories, its third dependency
 * is a preferences manager rather than a header map manager. Each get() resolves the three
 * providers in that order and hands the values to newInstance, producing a new repository per
 * call.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.composite.grandround.network.ProductFilterApiService;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, meaning no scope and no qualifiers, so all three
 * dependencies are matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductFilterListRepositoryImpl_Factory implements Factory<ProductFilterListRepositoryImpl> {
  private final Provider<ProductFilterApiService> productFilterApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  // This provider is resolved last in get(), after the API service and the ResponseManager. If an
  // earlier provider throws, this one is never asked.
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ProductFilterListRepositoryImpl_Factory(
      Provider<ProductFilterApiService> productFilterApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.productFilterApiServiceProvider = productFilterApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ProductFilterListRepositoryImpl get() {
    return newInstance(productFilterApiServiceProvider.get(), responseManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  // Returns a new factory each time without resolving anything, so making the factory does not
  // call into any provider.
  public static ProductFilterListRepositoryImpl_Factory create(
      Provider<ProductFilterApiService> productFilterApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ProductFilterListRepositoryImpl_Factory(productFilterApiServiceProvider, responseManagerProvider, sharedPrefManagerProvider);
  }

  public static ProductFilterListRepositoryImpl newInstance(
      ProductFilterApiService productFilterApiService, ResponseManager responseManager,
      SharedPrefManager sharedPrefManager) {
    return new ProductFilterListRepositoryImpl(productFilterApiService, responseManager, sharedPrefManager);
  }
}
