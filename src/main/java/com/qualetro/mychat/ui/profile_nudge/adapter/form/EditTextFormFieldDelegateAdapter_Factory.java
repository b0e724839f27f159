/*
 * Dagger factory for EditTextFormFieldDelegateAdapter. The adapter takes no constructor arguments,
 * so get and newInstance both produce a new adapter per call, and the factory is one shared
 * stateless object.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTextFormFieldDelegateAdapter_Factory implements Factory<EditTextFormFieldDelegateAdapter> {
  @Override
  public EditTextFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Shared factory reused by every caller.
   */
  public static EditTextFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditTextFormFieldDelegateAdapter newInstance() {
    return new EditTextFormFieldDelegateAdapter();
  }

  /**
   * Holds the shared factory so it is created only when create first runs.
   */
  public static final class InstanceHolder {
    public static final EditTextFormFieldDelegateAdapter_Factory INSTANCE = new EditTextFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
