/*
 * Hilt entry point installed in ActivityComponent that lets the activity component inject the
 * fields of a SpeakerActivity, which is named as its originating class.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpeakerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpeakerActivity_GeneratedInjector {
  /**
   * Called by Hilt_SpeakerActivity.injectSpeakerActivityOnce after it casts the component to this
   * interface.
   */
  void injectSpeakerActivity(SpeakerActivity speakerActivity);
}
