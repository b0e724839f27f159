/*
 * Carries the same class name as the binding key, so the key set entry and the view model map
 * entry line up.
 */
package com.qualetro.feature.composite.doctalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DoctalkListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.doctalk.viewmodel.DoctalkListingViewModel";
}
