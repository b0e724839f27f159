/*
 * Declares the entry point through which the activity component injects a FeedDetailActivity;
 * calling injectFeedDetailActivity fills that activity's injected members from the activity-level
 * graph.
 */
package com.qualetro.feature.composite.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedDetailActivity_GeneratedInjector {
  void injectFeedDetailActivity(FeedDetailActivity feedDetailActivity);
}
