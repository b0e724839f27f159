/*
 * Holds the fully qualified class name that serves as the lazy map key for KeyModule's KeySet
 * entry of TopicFilterViewModel.
 */
package com.qualetro.feature.composite.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TopicFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.community.TopicFilterViewModel";
}
