/*
 * Dagger factory for the subcategory delegate adapter; its constructor takes nothing, so each
 * get() creates a separate adapter instance.
 */
package com.qualetro.mychat.ui.filter.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterSubCategoryBottomSheetDelegateAdapter_Factory implements Factory<FilterSubCategoryBottomSheetDelegateAdapter> {
  @Override
  public FilterSubCategoryBottomSheetDelegateAdapter get() {
    return newInstance();
  }

  public static FilterSubCategoryBottomSheetDelegateAdapter_Factory create() {
    // The factory keeps no state, so InstanceHolder supplies one instance to all callers of
    // create(), built lazily on first access of the holder.
    return InstanceHolder.INSTANCE;
  }

  public static FilterSubCategoryBottomSheetDelegateAdapter newInstance() {
    return new FilterSubCategoryBottomSheetDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final FilterSubCategoryBottomSheetDelegateAdapter_Factory INSTANCE = new FilterSubCategoryBottomSheetDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
