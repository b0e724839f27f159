/*
 * Holds the same class name for KeyModule's key-set entry, so both Hilt entries name one view
 * model.
 */
package com.qualetro.feature.composite.posting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PostTopicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.posting.PostTopicListViewModel";
}
