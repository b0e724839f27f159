package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the fully qualified name of the ViewModel class used as the @LazyClassKey.
 */
@SuppressWarnings("unused")
@DaggerGenerated
@IdentifierNameString
public final class CmeOtherTabListFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class named in LazyClassKey. IdentifierNameString lets shrinkers rename it
   * together with the class.
   */
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeOtherTabListFragmentViewModel";
}
