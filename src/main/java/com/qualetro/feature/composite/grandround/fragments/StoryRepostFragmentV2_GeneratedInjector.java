/*
 * Entry point installed in Hilt's FragmentComponent. Its single method lets that component inject
 * the fields of a StoryRepostFragmentV2 instance.
 */
package com.qualetro.feature.composite.grandround.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryRepostFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryRepostFragmentV2_GeneratedInjector {
  void injectStoryRepostFragmentV2(StoryRepostFragmentV2 storyRepostFragmentV2);
}
