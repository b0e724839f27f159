/*
 * Holds the fully qualified name of ReportBottomSheetViewModel as a string, which serves as the
 * lazy key for the BindsModule map entry.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ReportBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetViewModel";
}
