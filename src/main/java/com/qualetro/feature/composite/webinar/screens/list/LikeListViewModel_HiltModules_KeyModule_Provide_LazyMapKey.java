/*
 * Gives the lazy class key of the LikeListViewModel key-set entry the class name as a string, not
 * as a loaded class.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LikeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.list.LikeListViewModel";
}
