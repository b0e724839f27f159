/*
 * Holds the fully qualified class name used as the lazy map key for the view model binding in
 * BindsModule.
 */
package com.qualetro.mychat.ui.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@SuppressWarnings("unchecked")
@DaggerGenerated
@IdentifierNameString
public final class FilterBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.filter.FilterBottomSheetViewModel";
}
