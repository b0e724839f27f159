/*
 * Holds the fully qualified class name used as the lazy map key for the key-set binding.
 */
package com.qualetro.mychat.ui.grandround.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DcGrandRoundVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM";
}
