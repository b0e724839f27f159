/*
 * Hilt entry point installed in the activity component; its single method lets the component
 * inject the fields of a DCBaseActivity instance.
 */
package com.qualetro.cview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DCBaseActivity.class
)
@GeneratedEntryPoint
public interface DCBaseActivity_GeneratedInjector {
  void injectDCBaseActivity(DCBaseActivity dCBaseActivity);
}
