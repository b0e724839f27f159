/*
 * Supplies TimeFormFieldDelegateAdapter to Dagger via its no-argument constructor; every get
 * yields a new adapter, and the stateless factory is shared as one instance.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeFormFieldDelegateAdapter_Factory implements Factory<TimeFormFieldDelegateAdapter> {
  @Override
  public TimeFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Same shared factory on every call.
   */
  public static TimeFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeFormFieldDelegateAdapter newInstance() {
    return new TimeFormFieldDelegateAdapter();
  }

  /**
   * Holder class that builds INSTANCE lazily and only once.
   */
  public static final class InstanceHolder {
    public static final TimeFormFieldDelegateAdapter_Factory INSTANCE = new TimeFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
