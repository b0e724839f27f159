/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectShareBottomSheet to fill the injected fields of ShareBottomSheet.
 */
package com.qualetro.mychat.ui.story.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareBottomSheet_GeneratedInjector {
  void injectShareBottomSheet(ShareBottomSheet shareBottomSheet);
}
