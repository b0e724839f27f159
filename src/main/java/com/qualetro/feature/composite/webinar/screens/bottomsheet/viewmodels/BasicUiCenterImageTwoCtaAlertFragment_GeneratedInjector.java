/*
 * Gives Hilt's fragment component a method that fills the injected members of
 * BasicUiCenterImageTwoCtaAlertFragment. Hilt_BasicUiCenterImageTwoCtaAlertFragment casts its
 * component to this interface and calls the method only on its first onAttach.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to be installed on {@code BasicUiCenterImageTwoCtaAlertFragment}.
 */
@OriginatingElement(topLevelClass = BasicUiCenterImageTwoCtaAlertFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasicUiCenterImageTwoCtaAlertFragment_GeneratedInjector {
  void injectBasicUiCenterImageTwoCtaAlertFragment(
      BasicUiCenterImageTwoCtaAlertFragment basicUiCenterImageTwoCtaAlertFragment);
}
