package com.qualetro.mychat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DCLandingHomeScreenVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key as the binds module. The two strings must stay identical for the key set and the map
   * to match.
   */
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.DCLandingHomeScreenVM";
}
