/*
 * Holds the fully qualified DCSplashVM class name that acts as the lazy map key for
 * BindsModule.binds.
 */
package com.qualetro.mychat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DCSplashVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.mychat.viewmodel.DCSplashVM";
}
