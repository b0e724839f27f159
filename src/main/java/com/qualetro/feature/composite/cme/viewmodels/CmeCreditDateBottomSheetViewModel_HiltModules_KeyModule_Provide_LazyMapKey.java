/*
 * Stores the class name, as a string, that serves as the lazy map key for the credit-date bottom
 * sheet ViewModel's key-set entry.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CmeCreditDateBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeCreditDateBottomSheetViewModel";
}
