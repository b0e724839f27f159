/*
 * Holds LikeListViewModel's fully qualified name as the lazy class key of the BindsModule map
 * entry.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LikeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.webinar.screens.list.LikeListViewModel";
}
