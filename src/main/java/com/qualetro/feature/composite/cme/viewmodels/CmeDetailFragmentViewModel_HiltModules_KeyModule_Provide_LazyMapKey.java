/*
 * Holds the KeyModule entry's lazy class key as text, the same fully qualified name that the
 * BindsModule key uses.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CmeDetailFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel";
}
