/*
 * Entry point installed in the activity component. Hilt_DxListingDashboardActivity casts its
 * component to this interface and calls the method to fill the dashboard's injected members.
 */
package com.qualetro.feature.composite.dxfeed.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DxListingDashboardActivity.class
)
@GeneratedEntryPoint
public interface DxListingDashboardActivity_GeneratedInjector {
  void injectDxListingDashboardActivity(DxListingDashboardActivity dxListingDashboardActivity);
}
