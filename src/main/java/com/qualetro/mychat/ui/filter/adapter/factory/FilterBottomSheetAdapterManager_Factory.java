/*
 * Dagger factory that builds a FilterBottomSheetAdapterManager from a category delegate adapter
 * and a subcategory delegate adapter. It keeps one provider for each adapter. Each get() asks both
 * providers for an instance and passes them to newInstance, which calls the manager's two-argument
 * constructor. newInstance can also be called directly with adapters obtained elsewhere.
 */
package com.qualetro.mychat.ui.filter.adapter.factory;

import com.qualetro.mychat.ui.filter.adapter.FilterCategoryBottomSheetDelegateAdapter;
import com.qualetro.mychat.ui.filter.adapter.FilterSubCategoryBottomSheetDelegateAdapter;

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
public final class FilterBottomSheetAdapterManager_Factory implements Factory<FilterBottomSheetAdapterManager> {
  // Supplies the category adapter; it is set once in the constructor and read on every get().
  private final Provider<FilterCategoryBottomSheetDelegateAdapter> categoryFilterBottomSheetDelegateAdapterProvider;

  // Supplies the subcategory adapter, with the same lifetime as the category provider.
  private final Provider<FilterSubCategoryBottomSheetDelegateAdapter> subCategoryFilterBottomSheetDelegateAdapterProvider;

  public FilterBottomSheetAdapterManager_Factory(
      Provider<FilterCategoryBottomSheetDelegateAdapter> categoryFilterBottomSheetDelegateAdapterProvider,
      Provider<FilterSubCategoryBottomSheetDelegateAdapter> subCategoryFilterBottomSheetDelegateAdapterProvider) {
    this.categoryFilterBottomSheetDelegateAdapterProvider = categoryFilterBottomSheetDelegateAdapterProvider;
    this.subCategoryFilterBottomSheetDelegateAdapterProvider = subCategoryFilterBottomSheetDelegateAdapterProvider;
  }

  @Override
  public FilterBottomSheetAdapterManager get() {
    // Both providers are queried on every call, category first, then subcategory; with the adapter
    // factories shown, which create a new object each time, every manager gets its own pair of
    // adapters.
    return newInstance(categoryFilterBottomSheetDelegateAdapterProvider.get(), subCategoryFilterBottomSheetDelegateAdapterProvider.get());
  }

  public static FilterBottomSheetAdapterManager_Factory create(
      Provider<FilterCategoryBottomSheetDelegateAdapter> categoryFilterBottomSheetDelegateAdapterProvider,
      Provider<FilterSubCategoryBottomSheetDelegateAdapter> subCategoryFilterBottomSheetDelegateAdapterProvider) {
    return new FilterBottomSheetAdapterManager_Factory(categoryFilterBottomSheetDelegateAdapterProvider, subCategoryFilterBottomSheetDelegateAdapterProvider);
  }

  public static FilterBottomSheetAdapterManager newInstance(
      FilterCategoryBottomSheetDelegateAdapter categoryFilterBottomSheetDelegateAdapter,
      FilterSubCategoryBottomSheetDelegateAdapter subCategoryFilterBottomSheetDelegateAdapter) {
    // The category adapter goes first and the subcategory adapter second, matching the
    // constructor's parameter order; swapping the arguments would not compile because the types
    // differ.
    return new FilterBottomSheetAdapterManager(categoryFilterBottomSheetDelegateAdapter, subCategoryFilterBottomSheetDelegateAdapter);
  }
}
