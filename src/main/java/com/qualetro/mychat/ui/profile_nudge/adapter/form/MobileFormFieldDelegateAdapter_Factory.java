/*
 * Supplies MobileFormFieldDelegateAdapter to Dagger through its no-argument constructor; each get
 * gives a new adapter, and the factory is a single shared instance with no state.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileFormFieldDelegateAdapter_Factory implements Factory<MobileFormFieldDelegateAdapter> {
  @Override
  public MobileFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Same instance on each call.
   */
  public static MobileFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileFormFieldDelegateAdapter newInstance() {
    return new MobileFormFieldDelegateAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first loaded through create.
   */
  public static final class InstanceHolder {
    public static final MobileFormFieldDelegateAdapter_Factory INSTANCE = new MobileFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
