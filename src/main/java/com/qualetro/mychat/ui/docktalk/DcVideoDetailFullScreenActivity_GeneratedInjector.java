/*
 * A Hilt entry point in the activity component whose single method injects dependencies into a
 * DcVideoDetailFullScreenActivity; the superclass calls it through a cast.
 */
package com.qualetro.mychat.ui.docktalk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DcVideoDetailFullScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DcVideoDetailFullScreenActivity_GeneratedInjector {
  void injectDcVideoDetailFullScreenActivity(
      DcVideoDetailFullScreenActivity dcVideoDetailFullScreenActivity);
}
