/*
 * Stores, as a string, the fully qualified view model class name used as the lazy key for the
 * ViewModel map binding.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarDetailBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailBottomSheetViewModel";
}
