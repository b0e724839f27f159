/*
 * Builds DropdownFormFieldDelegateAdapter for Dagger with no dependencies; get returns a fresh
 * adapter each time, while the stateless factory itself is shared.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropdownFormFieldDelegateAdapter_Factory implements Factory<DropdownFormFieldDelegateAdapter> {
  @Override
  public DropdownFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Always the single holder instance, never a new factory.
   */
  public static DropdownFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DropdownFormFieldDelegateAdapter newInstance() {
    return new DropdownFormFieldDelegateAdapter();
  }

  /**
   * Loaded lazily on first use of create, which creates INSTANCE exactly once.
   */
  public static final class InstanceHolder {
    public static final DropdownFormFieldDelegateAdapter_Factory INSTANCE = new DropdownFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
