/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the dashboard base class
 * casts its component to when injecting WebinarDashboardFragment's fields.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = WebinarDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebinarDashboardFragment_GeneratedInjector {
  void injectWebinarDashboardFragment(WebinarDashboardFragment unsafeCast);
}
