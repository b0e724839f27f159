/*
 * Dagger factory for DocumentRequiredDelegateAdapter with no dependencies: create yields the
 * shared holder instance, and get() returns a newly built adapter on each call.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentRequiredDelegateAdapter_Factory implements Factory<DocumentRequiredDelegateAdapter> {
  @Override
  public DocumentRequiredDelegateAdapter get() {
    return newInstance();
  }

  public static DocumentRequiredDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentRequiredDelegateAdapter newInstance() {
    // newInstance is public and static, so code outside the graph can build the adapter directly
    // with the same constructor call that get() uses.
    return new DocumentRequiredDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final DocumentRequiredDelegateAdapter_Factory INSTANCE = new DocumentRequiredDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
