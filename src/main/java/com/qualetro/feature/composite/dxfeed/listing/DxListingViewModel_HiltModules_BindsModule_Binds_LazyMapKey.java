/*
 * Stores DxListingViewModel's fully qualified name as the string referred to by the lazy class key
 * of the binds-module map entry.
 */
package com.qualetro.feature.composite.dxfeed.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DxListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.dxfeed.listing.DxListingViewModel";
}
