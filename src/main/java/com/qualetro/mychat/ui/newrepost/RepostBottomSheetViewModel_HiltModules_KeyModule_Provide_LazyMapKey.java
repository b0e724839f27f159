/*
 * Holds the class name used as the lazy map key for KeyModule's provide binding. It matches the
 * BindsModule key string, so both maps use the same key.
 */
package com.qualetro.mychat.ui.newrepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RepostBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.newrepost.RepostBottomSheetViewModel";
}
