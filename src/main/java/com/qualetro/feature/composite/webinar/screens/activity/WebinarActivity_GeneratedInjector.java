/*
 * Hilt entry point installed in ActivityComponent through which the activity component injects the
 * fields of a WebinarActivity.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebinarActivity_GeneratedInjector {
  /**
   * Invoked by Hilt_WebinarActivity.injectWebinarActivityOnce once it has cast its component to
   * this interface.
   */
  void injectWebinarActivity(WebinarActivity webinarActivity);
}
