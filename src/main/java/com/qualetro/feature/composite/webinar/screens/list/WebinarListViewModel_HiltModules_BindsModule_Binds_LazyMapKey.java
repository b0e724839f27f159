/*
 * Gives the lazy class key on BindsModule.binds the WebinarListViewModel class name as a string
 * instead of a loaded class.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.list.WebinarListViewModel";
}
