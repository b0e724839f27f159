/*
 * Holds the WebinarListViewModel class name as a string for the lazy class key on
 * KeyModule.provide, the same name BindsModule's key uses.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebinarListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.list.WebinarListViewModel";
}
