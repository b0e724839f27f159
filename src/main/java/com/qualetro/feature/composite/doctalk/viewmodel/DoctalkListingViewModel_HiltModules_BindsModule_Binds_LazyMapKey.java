/*
 * Holds the fully qualified class name that stands in for DoctalkListingViewModel as the key of
 * the ViewModel map binding.
 */
package com.qualetro.feature.composite.doctalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DoctalkListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.doctalk.viewmodel.DoctalkListingViewModel";
}
