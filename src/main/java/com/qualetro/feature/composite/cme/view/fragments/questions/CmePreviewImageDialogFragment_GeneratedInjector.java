/*
 * Declares the hook the fragment-level Hilt component implements, per
 * @InstallIn(FragmentComponent.class), to set the injected imageLoader field of
 * CmePreviewImageDialogFragment.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmePreviewImageDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmePreviewImageDialogFragment_GeneratedInjector {
  void injectCmePreviewImageDialogFragment(CmePreviewImageDialogFragment cmePreviewImageDialogFragment);
}
