/*
 * Dagger factory for UploadFileFormFieldDelegateAdapter with no dependencies. Both get and
 * newInstance construct a fresh adapter on each call, while the factory itself is stateless and
 * handed out as one shared instance.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadFileFormFieldDelegateAdapter_Factory implements Factory<UploadFileFormFieldDelegateAdapter> {
  @Override
  public UploadFileFormFieldDelegateAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the holder's single factory.
   */
  public static UploadFileFormFieldDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadFileFormFieldDelegateAdapter newInstance() {
    return new UploadFileFormFieldDelegateAdapter();
  }

  /**
   * Loading this holder on first use of create is what builds INSTANCE, exactly once.
   */
  public static final class InstanceHolder {
    public static final UploadFileFormFieldDelegateAdapter_Factory INSTANCE = new UploadFileFormFieldDelegateAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
