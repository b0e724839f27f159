/*
 * Fully qualified ViewModel class name, used as the lazy key for KeyModule's key-set entry without
 * loading the class.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CmeAllTabListFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeAllTabListFragmentViewModel";
}
