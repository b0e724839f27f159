/*
 * Builds CmeParentModulesListItemDelegateAdapter for Dagger, handing it a provider of
 * CmeModuleItemDelegateAdapter rather than an adapter instance.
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
public final class CmeParentModulesListItemDelegateAdapter_Factory implements Factory<CmeParentModulesListItemDelegateAdapter> {
  private final Provider<CmeModuleItemDelegateAdapter> cmeModuleItemDelegateAdapterProvider;

  public CmeParentModulesListItemDelegateAdapter_Factory(
      Provider<CmeModuleItemDelegateAdapter> cmeModuleItemDelegateAdapterProvider) {
    this.cmeModuleItemDelegateAdapterProvider = cmeModuleItemDelegateAdapterProvider;
  }

  /**
   * Passes the provider without resolving it, so the list item adapter can request module item
   * adapters when it needs them. No module item adapter is created when this method runs.
   */
  @Override
  public CmeParentModulesListItemDelegateAdapter get() {
    return newInstance(cmeModuleItemDelegateAdapterProvider);
  }

  public static CmeParentModulesListItemDelegateAdapter_Factory create(
      Provider<CmeModuleItemDelegateAdapter> cmeModuleItemDelegateAdapterProvider) {
    return new CmeParentModulesListItemDelegateAdapter_Factory(cmeModuleItemDelegateAdapterProvider);
  }

  public static CmeParentModulesListItemDelegateAdapter newInstance(
      javax.inject.Provider<CmeModuleItemDelegateAdapter> cmeModuleItemDelegateAdapterProvider) {
    return new CmeParentModulesListItemDelegateAdapter(cmeModuleItemDelegateAdapterProvider);
  }
}
