/*
 * Dagger factory that creates MultiTextFormFieldDelegateAdapter through its no-argument
 * constructor. Every get returns a new adapter, and the factory itself has no fields and is shared
 * as one instance.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiTextFormFieldDelegateAdapter_Factory implements Factory<MultiTextFormFieldDelegateAdapter> {
  @Override
  public MultiTextFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Hands back the shared factory on every call.
   */
  public static MultiTextFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiTextFormFieldDelegateAdapter newInstance() {
    return new MultiTextFormFieldDelegateAdapter();
  }

  /**
   * Defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final MultiTextFormFieldDelegateAdapter_Factory INSTANCE = new MultiTextFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
