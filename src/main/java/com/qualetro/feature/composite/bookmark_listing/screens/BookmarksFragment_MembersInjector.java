/*
 * Injects a BookmarksFragment's navigation field. The single stored provider is asked for a
 * NavigationManager each time injectMembers runs, and the static setter assigns it directly to the
 * fragment's package-visible field.
 */
package com.qualetro.feature.composite.bookmark_listing.screens;

import com.qualetro.feature.core.navigation.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<NavigationManager> navigationProvider;

  public BookmarksFragment_MembersInjector(Provider<NavigationManager> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<NavigationManager> navigationProvider) {
    return new BookmarksFragment_MembersInjector(navigationProvider);
  }

  // Reached through the fragment component from Hilt_BookmarksFragment.onAttach, where an injected
  // flag keeps it to one run per fragment instance.
  @Override
  public void injectMembers(BookmarksFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment.navigation")
  public static void injectNavigation(BookmarksFragment instance, NavigationManager navigation) {
    instance.navigation = navigation;
  }
}
