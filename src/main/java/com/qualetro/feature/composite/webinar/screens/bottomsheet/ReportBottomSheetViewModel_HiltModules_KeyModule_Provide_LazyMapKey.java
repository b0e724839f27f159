/*
 * Gives the KeyModule key-set entry the same string name of ReportBottomSheetViewModel as the
 * BindsModule key, so both entries refer to one class.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ReportBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetViewModel";
}
