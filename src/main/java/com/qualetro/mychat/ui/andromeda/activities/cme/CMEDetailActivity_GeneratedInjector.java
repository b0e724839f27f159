/*
 * Declares the Hilt entry point, installed in the activity component, whose one method fills the
 * injected members of a CMEDetailActivity; Hilt_CMEDetailActivity calls it from inject().
 */
package com.qualetro.mychat.ui.andromeda.activities.cme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CMEDetailActivity.class
)
public interface CMEDetailActivity_GeneratedInjector {
  void injectCMEDetailActivity(CMEDetailActivity cMEDetailActivity);
}
