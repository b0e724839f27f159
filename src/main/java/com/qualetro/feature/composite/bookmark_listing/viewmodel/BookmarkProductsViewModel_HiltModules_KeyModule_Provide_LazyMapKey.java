/*
 * Stores BookmarkProductsViewModel's fully qualified class name as the string form of the
 * KeyModule lazy map key.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BookmarkProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkProductsViewModel";
}
