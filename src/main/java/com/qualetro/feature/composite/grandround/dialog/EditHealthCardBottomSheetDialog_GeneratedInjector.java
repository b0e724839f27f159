/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injectable fields of an EditHealthCardBottomSheetDialog instance.
 */
package com.qualetro.feature.composite.grandround.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditHealthCardBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EditHealthCardBottomSheetDialog_GeneratedInjector {
  void injectEditHealthCardBottomSheetDialog(
      EditHealthCardBottomSheetDialog editHealthCardBottomSheetDialog);
}
