package com.qualetro.mychat.ui.dx;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DxWebViewVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Names the DxWebViewVM class key for the key-set entry. It matches the binds module's key
   * string.
   */
  public static String lazyClassKeyName = "com.qualetro.mychat.ui.dx.DxWebViewVM";
}
