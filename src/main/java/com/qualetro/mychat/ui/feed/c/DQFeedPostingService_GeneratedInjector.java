/*
 * Hilt entry point installed in the service component; Hilt_DQFeedPostingService casts its
 * component to this interface and calls the single method to inject DQFeedPostingService.
 */
package com.qualetro.mychat.ui.feed.c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = DQFeedPostingService.class)
@GeneratedEntryPoint
public interface DQFeedPostingService_GeneratedInjector {
  void injectDQFeedPostingService(DQFeedPostingService dQFeedPostingService);
}
