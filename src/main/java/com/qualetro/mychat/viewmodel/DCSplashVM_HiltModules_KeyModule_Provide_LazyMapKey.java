/*
 * Holds the DCSplashVM class name used as the lazy key for KeyModule.provide, the same string as
 * BindsModule's key.
 */
package com.qualetro.mychat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DCSplashVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.viewmodel.DCSplashVM";
}
