/*
 * Dagger factory for FilterBottomSheetViewModel, which has no dependencies, so every get() builds
 * a new view model through the no-argument constructor.
 */
package com.qualetro.mychat.ui.filter;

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
public final class FilterBottomSheetViewModel_Factory implements Factory<FilterBottomSheetViewModel> {
  @Override
  public FilterBottomSheetViewModel get() {
    return newInstance();
  }

  public static FilterBottomSheetViewModel_Factory create() {
    // create() returns the one shared factory held by InstanceHolder; the nested class defers
    // building it until first access through class loading, with no locking needed.
    return InstanceHolder.INSTANCE;
  }

  public static FilterBottomSheetViewModel newInstance() {
    return new FilterBottomSheetViewModel();
  }

  public static final class InstanceHolder {
    public static final FilterBottomSheetViewModel_Factory INSTANCE = new FilterBottomSheetViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
