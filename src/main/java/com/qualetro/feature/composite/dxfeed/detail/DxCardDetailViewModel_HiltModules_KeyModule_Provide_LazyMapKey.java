/*
 * Holds the fully qualified name of DxCardDetailViewModel as a string, which the lazy class key of
 * its key-module map entry refers to.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DxCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.dxfeed.detail.DxCardDetailViewModel";
}
