package com.qualetro.mychat.ui.dx;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, which implements this method so the Dx web view activity
 * gets its component (its fragment is a Hilt fragment).
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DxWebViewActivity.class
)
public interface DxWebViewActivity_GeneratedInjector {
  void injectDxWebViewActivity(DxWebViewActivity dxWebViewActivity);
}
