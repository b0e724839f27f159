/*
 * Lets Hilt's fragment component set the injected fields of a DQDraftBottomSheetFragment through
 * one method.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DQDraftBottomSheetFragment.class
)
public interface DQDraftBottomSheetFragment_GeneratedInjector {
  // The component implements this by running the fragment's members injector on the instance
  // passed in.
  void injectDQDraftBottomSheetFragment(DQDraftBottomSheetFragment dQDraftBottomSheetFragment);
}
