/*
 * Hilt entry point in the fragment component. The component implements
 * injectStoryRepostWithDQFragment to assign the injected fields of StoryRepostWithDQFragment from
 * its own bindings.
 */
package com.qualetro.mychat.ui.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryRepostWithDQFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryRepostWithDQFragment_GeneratedInjector {
  void injectStoryRepostWithDQFragment(StoryRepostWithDQFragment storyRepostWithDQFragment);
}
