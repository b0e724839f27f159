/*
 * Holds the view model's full class name as a string, the key the binds entry uses in its lazily
 * keyed map.
 */
package com.qualetro.feature.composite.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FeedDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.feed.FeedDetailViewModel";
}
