package com.qualetro.mychat.ui.dx;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method so the Dx web view fragment can
 * receive its fields.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DxWebViewFragment.class
)
public interface DxWebViewFragment_GeneratedInjector {
  void injectDxWebViewFragment(
      DxWebViewFragment dxWebViewFragment);
}
