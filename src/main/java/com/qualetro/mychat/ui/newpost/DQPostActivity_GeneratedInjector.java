package com.qualetro.mychat.ui.newpost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, which implements this method so the post composer activity
 * gets its component (its fragment is a Hilt fragment).
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DQPostActivity.class
)
public interface DQPostActivity_GeneratedInjector {
  void injectDQPostActivity(DQPostActivity dQPostActivity);
}
