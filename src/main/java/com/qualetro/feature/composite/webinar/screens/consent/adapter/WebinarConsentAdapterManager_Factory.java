/*
 * Builds WebinarConsentAdapterManager instances for Dagger by resolving a header adapter and a
 * form adapter from their providers and passing both to the manager's constructor. create() wraps
 * the two providers in a factory, get() resolves them, and newInstance() takes adapters that are
 * already resolved.
 */
package com.qualetro.feature.composite.webinar.screens.consent.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarConsentAdapterManager_Factory implements Factory<WebinarConsentAdapterManager> {
  private final Provider<ConsentHeaderItemDelegateAdapter> consentHeaderItemDelegateAdapterProvider;

  private final Provider<ConsentFormItemDelegateAdapter> consentFormItemDelegateAdapterProvider;

  public WebinarConsentAdapterManager_Factory(
      Provider<ConsentHeaderItemDelegateAdapter> consentHeaderItemDelegateAdapterProvider,
      Provider<ConsentFormItemDelegateAdapter> consentFormItemDelegateAdapterProvider) {
    this.consentHeaderItemDelegateAdapterProvider = consentHeaderItemDelegateAdapterProvider;
    this.consentFormItemDelegateAdapterProvider = consentFormItemDelegateAdapterProvider;
  }

  @Override
  public WebinarConsentAdapterManager get() {
    // Both providers are resolved on every call, header first and then form. The factory caches
    // nothing, so whether calls share adapters depends only on the scopes bound to those
    // providers.
    return newInstance(consentHeaderItemDelegateAdapterProvider.get(), consentFormItemDelegateAdapterProvider.get());
  }

  public static WebinarConsentAdapterManager_Factory create(
      Provider<ConsentHeaderItemDelegateAdapter> consentHeaderItemDelegateAdapterProvider,
      Provider<ConsentFormItemDelegateAdapter> consentFormItemDelegateAdapterProvider) {
    return new WebinarConsentAdapterManager_Factory(consentHeaderItemDelegateAdapterProvider, consentFormItemDelegateAdapterProvider);
  }

  public static WebinarConsentAdapterManager newInstance(
      ConsentHeaderItemDelegateAdapter consentHeaderItemDelegateAdapter,
      ConsentFormItemDelegateAdapter consentFormItemDelegateAdapter) {
    return new WebinarConsentAdapterManager(consentHeaderItemDelegateAdapter, consentFormItemDelegateAdapter);
  }
}
