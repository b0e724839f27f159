/*
 * Holds the fully qualified name used as the KeyModule's lazy class key; it must match the view
 * model's real class name.
 */
package com.qualetro.feature.composite.channel.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChannelDetailTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.channel.viewmodels.ChannelDetailTabViewModel";
}
