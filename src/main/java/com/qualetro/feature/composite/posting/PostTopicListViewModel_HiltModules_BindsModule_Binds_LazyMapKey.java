/*
 * Holds the fully qualified view model class name used as BindsModule's lazy class key, so the map
 * entry can refer to the class by name.
 */
package com.qualetro.feature.composite.posting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostTopicListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.posting.PostTopicListViewModel";
}
