/*
 * Holds the class name used as the lazy map key for BindsModule's binding, so the key is resolved
 * by name instead of by a class reference.
 */
package com.qualetro.mychat.ui.newrepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RepostBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.newrepost.RepostBottomSheetViewModel";
}
