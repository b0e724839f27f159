/*
 * Holds the view model's fully qualified class name as a string, the form LazyClassKey uses as the
 * map key instead of the loaded class.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DxCardDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.dxfeed.detail.DxCardDetailViewModel";
}
