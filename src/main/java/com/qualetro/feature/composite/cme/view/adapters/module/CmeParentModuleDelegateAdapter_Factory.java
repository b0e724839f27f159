/*
 * Builds CmeParentModuleDelegateAdapter for Dagger from providers of the multi-item and
 * single-item parent module list adapters. Unlike factories that resolve their dependencies, get
 * passes the two providers themselves into the adapter. The adapter therefore decides when, and
 * how often, each child adapter is obtained. newInstance's javax.inject.Provider parameters accept
 * the dagger.internal.Provider fields, so no wrapping is needed.
 */
package com.qualetro.feature.composite.cme.view.adapters.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeParentModuleDelegateAdapter_Factory implements Factory<CmeParentModuleDelegateAdapter> {
  private final Provider<CmeParentModulesListItemDelegateAdapter> cmeParentModulesListItemDelegateAdapterProvider;

  private final Provider<CmeParentModulesListSingleItemDelegateAdapter> cmeParentModulesListSingleItemDelegateAdapterProvider;

  public CmeParentModuleDelegateAdapter_Factory(
      Provider<CmeParentModulesListItemDelegateAdapter> cmeParentModulesListItemDelegateAdapterProvider,
      Provider<CmeParentModulesListSingleItemDelegateAdapter> cmeParentModulesListSingleItemDelegateAdapterProvider) {
    this.cmeParentModulesListItemDelegateAdapterProvider = cmeParentModulesListItemDelegateAdapterProvider;
    this.cmeParentModulesListSingleItemDelegateAdapterProvider = cmeParentModulesListSingleItemDelegateAdapterProvider;
  }

  /**
   * No provider is called here, so creating the parent adapter creates neither child adapter.
   * Whether repeated provider calls later return new child adapters depends on the bindings behind
   * those providers.
   */
  @Override
  public CmeParentModuleDelegateAdapter get() {
    return newInstance(cmeParentModulesListItemDelegateAdapterProvider, cmeParentModulesListSingleItemDelegateAdapterProvider);
  }

  public static CmeParentModuleDelegateAdapter_Factory create(
      Provider<CmeParentModulesListItemDelegateAdapter> cmeParentModulesListItemDelegateAdapterProvider,
      Provider<CmeParentModulesListSingleItemDelegateAdapter> cmeParentModulesListSingleItemDelegateAdapterProvider) {
    return new CmeParentModuleDelegateAdapter_Factory(cmeParentModulesListItemDelegateAdapterProvider, cmeParentModulesListSingleItemDelegateAdapterProvider);
  }

  public static CmeParentModuleDelegateAdapter newInstance(
      javax.inject.Provider<CmeParentModulesListItemDelegateAdapter> cmeParentModulesListItemDelegateAdapterProvider,
      javax.inject.Provider<CmeParentModulesListSingleItemDelegateAdapter> cmeParentModulesListSingleItemDelegateAdapterProvider) {
    return new CmeParentModuleDelegateAdapter(cmeParentModulesListItemDelegateAdapterProvider, cmeParentModulesListSingleItemDelegateAdapterProvider);
  }
}
