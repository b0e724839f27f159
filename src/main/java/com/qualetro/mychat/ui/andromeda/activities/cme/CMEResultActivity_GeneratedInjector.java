/*
 * Declares the Hilt entry point, installed in the activity component, whose one method fills the
 * injected members of a CMEResultActivity; Hilt_CMEResultActivity calls it from inject().
 */
package com.qualetro.mychat.ui.andromeda.activities.cme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CMEResultActivity.class
)
public interface CMEResultActivity_GeneratedInjector {
  void injectCMEResultActivity(CMEResultActivity cMEResultActivity);
}
