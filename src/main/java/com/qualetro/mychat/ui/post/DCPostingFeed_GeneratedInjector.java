/*
 * Hilt entry point, installed in the activity component, whose one method fills the injected
 * fields of a given DCPostingFeed activity.
 */
package com.qualetro.mychat.ui.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DCPostingFeed.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DCPostingFeed_GeneratedInjector {
  void injectDCPostingFeed(DCPostingFeed dCPostingFeed);
}
