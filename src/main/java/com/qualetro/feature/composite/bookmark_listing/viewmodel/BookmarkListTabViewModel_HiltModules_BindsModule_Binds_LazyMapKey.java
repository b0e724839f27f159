/*
 * Stores the view model's fully qualified class name as the string form of the BindsModule lazy
 * map key.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BookmarkListTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkListTabViewModel";
}
