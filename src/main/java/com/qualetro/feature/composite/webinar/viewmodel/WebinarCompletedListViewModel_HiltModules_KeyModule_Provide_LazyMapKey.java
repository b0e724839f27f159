/*
 * Stores, as a string, the fully qualified view model class name that the key-set entry's lazy key
 * refers to.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarCompletedListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.viewmodel.WebinarCompletedListViewModel";
}
