/*
 * Hilt entry point installed in the activity component. Hilt_DCSplashActivity casts its component
 * to this interface and calls injectDCSplashActivity to fill a DCSplashActivity's fields.
 */
package com.qualetro.mychat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DCSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DCSplashActivity_GeneratedInjector {
  void injectDCSplashActivity(DCSplashActivity dcSplashActivity);
}
