/*
 * Declares a Hilt entry point, installed in the fragment component, whose method lets that
 * component inject the fields of a SelectCountryBottomSheetDialog instance.
 */
package com.qualetro.feature.composite.grandround.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCountryBottomSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectCountryBottomSheetDialog_GeneratedInjector {
  void injectSelectCountryBottomSheetDialog(
      SelectCountryBottomSheetDialog selectCountryBottomSheetDialog);
}
