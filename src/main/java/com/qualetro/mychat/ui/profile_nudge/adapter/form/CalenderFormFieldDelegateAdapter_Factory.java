/*
 * Dagger factory for CalenderFormFieldDelegateAdapter, built through its no-argument constructor,
 * so every get call yields a new adapter. The factory holds no state and is handed out as one
 * shared instance.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalenderFormFieldDelegateAdapter_Factory implements Factory<CalenderFormFieldDelegateAdapter> {
  @Override
  public CalenderFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call.
   */
  public static CalenderFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalenderFormFieldDelegateAdapter newInstance() {
    return new CalenderFormFieldDelegateAdapter();
  }

  /**
   * The holder idiom delays building the shared factory until create first touches this class.
   */
  public static final class InstanceHolder {
    public static final CalenderFormFieldDelegateAdapter_Factory INSTANCE = new CalenderFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
