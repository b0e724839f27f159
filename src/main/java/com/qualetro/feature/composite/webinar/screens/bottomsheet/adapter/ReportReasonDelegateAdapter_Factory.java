/*
 * Dagger factory for ReportReasonDelegateAdapter, which has no dependencies. create() therefore
 * returns one shared factory, while get() still builds a new adapter on every call.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportReasonDelegateAdapter_Factory implements Factory<ReportReasonDelegateAdapter> {
  @Override
  public ReportReasonDelegateAdapter get() {
    return newInstance();
  }

  public static ReportReasonDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportReasonDelegateAdapter newInstance() {
    return new ReportReasonDelegateAdapter();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first used, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final ReportReasonDelegateAdapter_Factory INSTANCE = new ReportReasonDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
