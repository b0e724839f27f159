/*
 * Holds GRFilterViewModel's class name as a string, so the key-set entry can be matched without
 * loading the class.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class GRFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.grandround.viewmodels.GRFilterViewModel";
}
