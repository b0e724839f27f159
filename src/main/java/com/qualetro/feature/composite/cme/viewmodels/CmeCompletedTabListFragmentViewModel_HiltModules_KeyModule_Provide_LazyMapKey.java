/*
 * Fully qualified completed-tab ViewModel class name, used as the lazy key for KeyModule's key-set
 * entry.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CmeCompletedTabListFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeCompletedTabListFragmentViewModel";
}
