/*
 * Keeps the view model's fully qualified class name as a string, which must match KeyModule's lazy
 * class key.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CmeVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeVideoViewModel";
}
