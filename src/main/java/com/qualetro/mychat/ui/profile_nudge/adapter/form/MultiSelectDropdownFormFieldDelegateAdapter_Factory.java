/*
 * Dagger factory for MultiSelectDropdownFormFieldDelegateAdapter with no dependencies. Each get
 * call constructs a separate adapter, so nothing is shared between callers except the stateless
 * factory, which comes from a lazily created single instance.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiSelectDropdownFormFieldDelegateAdapter_Factory implements Factory<MultiSelectDropdownFormFieldDelegateAdapter> {
  @Override
  public MultiSelectDropdownFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory rather than allocating a new one.
   */
  public static MultiSelectDropdownFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiSelectDropdownFormFieldDelegateAdapter newInstance() {
    return new MultiSelectDropdownFormFieldDelegateAdapter();
  }

  /**
   * Class loading of this holder makes creation of INSTANCE lazy and happen once.
   */
  public static final class InstanceHolder {
    public static final MultiSelectDropdownFormFieldDelegateAdapter_Factory INSTANCE = new MultiSelectDropdownFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
