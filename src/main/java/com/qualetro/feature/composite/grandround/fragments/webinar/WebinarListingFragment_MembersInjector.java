/*
 * Injects WebinarListingFragment's compositeAdapterManager as a Lazy rather than a ready instance.
 * Building the WebinarCompositeAdapterManager is put off until the fragment first asks for it.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar;

import com.qualetro.feature.composite.grandround.adapter.factory.WebinarCompositeAdapterManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarListingFragment_MembersInjector implements MembersInjector<WebinarListingFragment> {
  private final Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider;

  public WebinarListingFragment_MembersInjector(
      Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
  }

  public static MembersInjector<WebinarListingFragment> create(
      Provider<WebinarCompositeAdapterManager> compositeAdapterManagerProvider) {
    return new WebinarListingFragment_MembersInjector(compositeAdapterManagerProvider);
  }

  @Override
  public void injectMembers(WebinarListingFragment instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy creates the manager
    // and later calls return that same object. Each injectMembers call makes a new Lazy, so
    // re-injection starts over.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
  }

  /**
   * The field's type is Lazy, so code reading it must call get() to obtain the manager.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.webinar.WebinarListingFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(WebinarListingFragment instance,
      Lazy<WebinarCompositeAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }
}
