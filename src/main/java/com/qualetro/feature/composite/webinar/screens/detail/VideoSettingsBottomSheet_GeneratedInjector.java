/*
 * Declares the fragment-component entry point that lets Hilt inject VideoSettingsBottomSheet's
 * fields.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoSettingsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoSettingsBottomSheet_GeneratedInjector {
   void injectVideoSettingsBottomSheet(VideoSettingsBottomSheet sheet);
}
