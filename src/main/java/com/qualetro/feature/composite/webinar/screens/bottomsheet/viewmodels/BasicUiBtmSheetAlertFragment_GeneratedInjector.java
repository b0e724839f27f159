/*
 * Declares the method that Hilt's fragment component provides for filling the injected members of
 * BasicUiBtmSheetAlertFragment. Hilt_BasicUiBtmSheetAlertFragment casts its component to this
 * interface and calls the method once, on the first attach.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to be installed on {@code BasicUiBtmSheetAlertFragment}.
 */
@OriginatingElement(topLevelClass = BasicUiBtmSheetAlertFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasicUiBtmSheetAlertFragment_GeneratedInjector {
  void injectBasicUiBtmSheetAlertFragment(
      BasicUiBtmSheetAlertFragment basicUiBtmSheetAlertFragment);
}
