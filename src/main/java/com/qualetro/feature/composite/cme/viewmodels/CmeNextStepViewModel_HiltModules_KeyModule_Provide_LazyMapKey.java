/*
 * Holds CmeNextStepViewModel's fully qualified name as the string form of KeyModule's lazy class
 * key, which must match the class name exactly.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CmeNextStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.cme.viewmodels.CmeNextStepViewModel";
}
