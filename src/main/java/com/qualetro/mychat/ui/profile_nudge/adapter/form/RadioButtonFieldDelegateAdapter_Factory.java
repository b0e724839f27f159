/*
 * Dagger factory for RadioButtonFieldDelegateAdapter. The adapter has a no-argument constructor,
 * so get returns a new one per call, and the factory is a single shared object with no state.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadioButtonFieldDelegateAdapter_Factory implements Factory<RadioButtonFieldDelegateAdapter> {
  @Override
  public RadioButtonFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Reuses the holder's instance instead of building a factory.
   */
  public static RadioButtonFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioButtonFieldDelegateAdapter newInstance() {
    return new RadioButtonFieldDelegateAdapter();
  }

  /**
   * INSTANCE is created on first access through create, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final RadioButtonFieldDelegateAdapter_Factory INSTANCE = new RadioButtonFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
