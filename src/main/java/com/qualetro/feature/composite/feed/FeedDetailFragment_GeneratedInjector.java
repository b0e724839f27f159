/*
 * Declares the entry point through which the fragment component injects a FeedDetailFragment;
 * injectFeedDetailFragment fills that fragment's injected fields from the fragment-level graph.
 */
package com.qualetro.feature.composite.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedDetailFragment_GeneratedInjector {
  void injectFeedDetailFragment(FeedDetailFragment feedDetailFragment);
}
