/*
 * Entry point that Hilt installs in the activity component. That component implements this
 * interface, so a cast to it lets the component inject a WebinarDetailActivity's fields.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebinarDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebinarDetailActivity_GeneratedInjector {
  void injectWebinarDetailActivity(WebinarDetailActivity webinarDetailActivity);
}
