/*
 * Dagger factory for the category delegate adapter, which takes no constructor arguments, so each
 * get() returns a newly built adapter.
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
public final class FilterCategoryBottomSheetDelegateAdapter_Factory implements Factory<FilterCategoryBottomSheetDelegateAdapter> {
  @Override
  public FilterCategoryBottomSheetDelegateAdapter get() {
    return newInstance();
  }

  public static FilterCategoryBottomSheetDelegateAdapter_Factory create() {
    // Every caller of create() shares the single stateless factory from InstanceHolder, built when
    // that holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FilterCategoryBottomSheetDelegateAdapter newInstance() {
    return new FilterCategoryBottomSheetDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final FilterCategoryBottomSheetDelegateAdapter_Factory INSTANCE = new FilterCategoryBottomSheetDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
