/*
 * Supplies WebinarDashboardSharedViewModel, which takes no dependencies, so one factory instance
 * serves every request while get() still builds a new view model each time.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDashboardSharedViewModel_Factory implements Factory<WebinarDashboardSharedViewModel> {
  @Override
  public WebinarDashboardSharedViewModel get() {
    return newInstance();
  }

  public static WebinarDashboardSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarDashboardSharedViewModel newInstance() {
    return new WebinarDashboardSharedViewModel();
  }

  /**
   * The holder is loaded only on the first create() call, so the JVM's class initialization makes
   * the single factory lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final WebinarDashboardSharedViewModel_Factory INSTANCE = new WebinarDashboardSharedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
