/*
 * Assembles a CmeFilterBottomSheetAdapterManager from a CmeFilterBottomSheetDelegateAdapter and a
 * CmeFilterTypeBottomSheetDelegateAdapter. The factory stores both providers and resolves them
 * only in get(). It passes the results to newInstance(), which calls the manager's constructor, so
 * each get() yields a new manager.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory;

import com.qualetro.feature.composite.cme.view.adapters.CmeFilterBottomSheetDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeFilterTypeBottomSheetDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeFilterBottomSheetAdapterManager_Factory implements Factory<CmeFilterBottomSheetAdapterManager> {
  private final Provider<CmeFilterBottomSheetDelegateAdapter> cmeFilterBottomSheetDelegateAdapterProvider;

  private final Provider<CmeFilterTypeBottomSheetDelegateAdapter> cmeFilterTypeBottomSheetDelegateAdapterProvider;

  // Keeps both providers unresolved; because their type arguments differ, swapping them fails to
  // compile.
  public CmeFilterBottomSheetAdapterManager_Factory(
      Provider<CmeFilterBottomSheetDelegateAdapter> cmeFilterBottomSheetDelegateAdapterProvider,
      Provider<CmeFilterTypeBottomSheetDelegateAdapter> cmeFilterTypeBottomSheetDelegateAdapterProvider) {
    this.cmeFilterBottomSheetDelegateAdapterProvider = cmeFilterBottomSheetDelegateAdapterProvider;
    this.cmeFilterTypeBottomSheetDelegateAdapterProvider = cmeFilterTypeBottomSheetDelegateAdapterProvider;
  }

  @Override
  public CmeFilterBottomSheetAdapterManager get() {
    // The bottom sheet adapter's provider is called before the type adapter's; if the first
    // throws, the second is never called and no manager is built.
    return newInstance(cmeFilterBottomSheetDelegateAdapterProvider.get(), cmeFilterTypeBottomSheetDelegateAdapterProvider.get());
  }

  public static CmeFilterBottomSheetAdapterManager_Factory create(
      Provider<CmeFilterBottomSheetDelegateAdapter> cmeFilterBottomSheetDelegateAdapterProvider,
      Provider<CmeFilterTypeBottomSheetDelegateAdapter> cmeFilterTypeBottomSheetDelegateAdapterProvider) {
    return new CmeFilterBottomSheetAdapterManager_Factory(cmeFilterBottomSheetDelegateAdapterProvider, cmeFilterTypeBottomSheetDelegateAdapterProvider);
  }

  // Can be called with adapters built by hand, bypassing the providers entirely.
  public static CmeFilterBottomSheetAdapterManager newInstance(
      CmeFilterBottomSheetDelegateAdapter cmeFilterBottomSheetDelegateAdapter,
      CmeFilterTypeBottomSheetDelegateAdapter cmeFilterTypeBottomSheetDelegateAdapter) {
    return new CmeFilterBottomSheetAdapterManager(cmeFilterBottomSheetDelegateAdapter, cmeFilterTypeBottomSheetDelegateAdapter);
  }
}
