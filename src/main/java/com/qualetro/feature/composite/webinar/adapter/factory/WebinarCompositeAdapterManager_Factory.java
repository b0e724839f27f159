/*
 * Builds WebinarCompositeAdapterManager objects from three delegate adapters: a
 * LoadingDelegateAdapter, an EmptyDelegateAdapter and a GrWebinarSingleItemDelegateAdapter. The
 * providers for all three are fixed at construction, either directly or through create(). Each
 * get() pulls one adapter from every provider and passes them to newInstance(). Callers that
 * already hold the three adapters can call newInstance() directly and skip the providers. Whether
 * the adapters handed in are new or shared depends on the bound providers, not on this class.
 */
package com.qualetro.feature.composite.webinar.adapter.factory;

import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.EmptyDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCompositeAdapterManager_Factory implements Factory<WebinarCompositeAdapterManager> {
  /**
   * The three provider fields are final and are not checked for null here; a null one fails with a
   * NullPointerException only when get() runs.
   */
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider;

  private final Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider;

  public WebinarCompositeAdapterManager_Factory(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider) {
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.emptyDelegateAdapterProvider = emptyDelegateAdapterProvider;
    this.grWebinarSingleItemDelegateAdapterProvider = grWebinarSingleItemDelegateAdapterProvider;
  }

  @Override
  public WebinarCompositeAdapterManager get() {
    // Java evaluates arguments left to right, so the loading, empty and item providers are asked
    // in that order, once each per call.
    return newInstance(loadingDelegateAdapterProvider.get(), emptyDelegateAdapterProvider.get(), grWebinarSingleItemDelegateAdapterProvider.get());
  }

  public static WebinarCompositeAdapterManager_Factory create(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<EmptyDelegateAdapter> emptyDelegateAdapterProvider,
      Provider<GrWebinarSingleItemDelegateAdapter> grWebinarSingleItemDelegateAdapterProvider) {
    return new WebinarCompositeAdapterManager_Factory(loadingDelegateAdapterProvider, emptyDelegateAdapterProvider, grWebinarSingleItemDelegateAdapterProvider);
  }

  public static WebinarCompositeAdapterManager newInstance(LoadingDelegateAdapter loadingDelegateAdapter,
      EmptyDelegateAdapter emptyDelegateAdapter,
      GrWebinarSingleItemDelegateAdapter grWebinarSingleItemDelegateAdapter) {
    return new WebinarCompositeAdapterManager(loadingDelegateAdapter, emptyDelegateAdapter, grWebinarSingleItemDelegateAdapter);
  }
}
