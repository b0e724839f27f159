package com.qualetro.mychat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DCLandingHomeScreenVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key. It must equal the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.DCLandingHomeScreenVM";
}
