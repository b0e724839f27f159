/*
 * Hilt entry point installed in the fragment component, exposing the method that injects a
 * BookmarksFragment; Hilt_BookmarksFragment casts its generated component to this type when
 * attaching.
 */
package com.qualetro.feature.composite.bookmark_listing.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarksFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
