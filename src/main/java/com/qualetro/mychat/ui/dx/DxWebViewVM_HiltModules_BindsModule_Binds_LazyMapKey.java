package com.qualetro.mychat.ui.dx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DxWebViewVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds DxWebViewVM's fully qualified name, used as the lazy class key for the binds entry.
   */
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.dx.DxWebViewVM";
}
