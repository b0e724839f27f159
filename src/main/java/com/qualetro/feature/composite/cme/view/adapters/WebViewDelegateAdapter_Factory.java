/*
 * Produces WebViewDelegateAdapter instances that need no dependencies; one stateless factory
 * object is shared through a holder class, while every get() still constructs a new adapter.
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
public final class WebViewDelegateAdapter_Factory implements Factory<WebViewDelegateAdapter> {
  @Override
  public WebViewDelegateAdapter get() {
    return newInstance();
  }

  public static WebViewDelegateAdapter_Factory create() {
    // Returns the same instance on every call; it is built when InstanceHolder is first
    // initialised, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewDelegateAdapter newInstance() {
    return new WebViewDelegateAdapter();
  }

  public static final class InstanceHolder {
    static final WebViewDelegateAdapter_Factory INSTANCE = new WebViewDelegateAdapter_Factory();

    private InstanceHolder() {}
  }
}
