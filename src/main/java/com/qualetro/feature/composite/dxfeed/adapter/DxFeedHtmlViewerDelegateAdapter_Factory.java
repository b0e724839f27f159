/*
 * Supplies DxFeedHtmlViewerDelegateAdapter instances, which need no dependencies, through one
 * shared factory object.
 */
package com.qualetro.feature.composite.dxfeed.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxFeedHtmlViewerDelegateAdapter_Factory implements Factory<DxFeedHtmlViewerDelegateAdapter> {
  @Override
  public DxFeedHtmlViewerDelegateAdapter get() {
    return newInstance();
  }

  public static DxFeedHtmlViewerDelegateAdapter_Factory create() {
    // Every call returns the same factory, and the holder class, with INSTANCE, is initialized
    // only when it is first touched here.
    return InstanceHolder.INSTANCE;
  }

  public static DxFeedHtmlViewerDelegateAdapter newInstance() {
    // Builds a new adapter on each call, even though the factory itself is shared.
    return new DxFeedHtmlViewerDelegateAdapter();
  }

  public static final class InstanceHolder {
    public static final DxFeedHtmlViewerDelegateAdapter_Factory INSTANCE = new DxFeedHtmlViewerDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
