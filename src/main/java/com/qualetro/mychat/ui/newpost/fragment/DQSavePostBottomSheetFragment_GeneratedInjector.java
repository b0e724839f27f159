/*
 * Lets Hilt's fragment component inject the localizationManager field of a
 * DQSavePostBottomSheetFragment through one method.
 */
package com.qualetro.mychat.ui.newpost.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * FragmentComponent implements this interface because of the InstallIn target.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DQSavePostBottomSheetFragment.class
)
public interface DQSavePostBottomSheetFragment_GeneratedInjector {
  void injectDQSavePostBottomSheetFragment(
      DQSavePostBottomSheetFragment dQSavePostBottomSheetFragment);
}
