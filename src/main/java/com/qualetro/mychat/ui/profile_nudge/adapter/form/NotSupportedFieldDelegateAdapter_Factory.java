/*
 * Builds NotSupportedFieldDelegateAdapter for Dagger with no dependencies; each get makes a new
 * adapter, and one stateless factory instance serves all callers.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotSupportedFieldDelegateAdapter_Factory implements Factory<NotSupportedFieldDelegateAdapter> {
  @Override
  public NotSupportedFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory each time.
   */
  public static NotSupportedFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotSupportedFieldDelegateAdapter newInstance() {
    return new NotSupportedFieldDelegateAdapter();
  }

  /**
   * Lazy holder whose INSTANCE is created once, when create first loads it.
   */
  public static final class InstanceHolder {
    public static final NotSupportedFieldDelegateAdapter_Factory INSTANCE = new NotSupportedFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
