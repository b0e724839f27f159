/*
 * Declares the member-injection entry point installed in the activity component: given a
 * BookmarkActivity, it fills that activity's injected members from activity-level bindings.
 */
package com.qualetro.feature.composite.bookmark_listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookmarkActivity_GeneratedInjector {
  void injectBookmarkActivity(BookmarkActivity bookmarkActivity);
}
