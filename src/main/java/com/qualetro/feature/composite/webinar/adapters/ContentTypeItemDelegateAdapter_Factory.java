/*
 * Supplies ContentTypeItemDelegateAdapter objects from one shared, dependency-free factory.
 * create() always returns the holder's single instance, while get() and newInstance() construct a
 * new adapter each time.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentTypeItemDelegateAdapter_Factory implements Factory<ContentTypeItemDelegateAdapter> {
  @Override
  public ContentTypeItemDelegateAdapter get() {
    return newInstance();
  }

  public static ContentTypeItemDelegateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentTypeItemDelegateAdapter newInstance() {
    return new ContentTypeItemDelegateAdapter();
  }

  /**
   * INSTANCE is created when this holder is first touched, so the factory object is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    public static final ContentTypeItemDelegateAdapter_Factory INSTANCE = new ContentTypeItemDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
