/*
 * Supplies WebinarAutoplayUsageExample objects, each wrapping a WebinarAutoplaySetupHelper drawn
 * from its provider. Neither the example nor its helper is scoped. As a result, one get call
 * yields a new example holding a new helper, and that helper in turn holds a new scroll listener.
 */
package com.qualetro.feature.composite.webinar.autoplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarAutoplayUsageExample_Factory implements Factory<WebinarAutoplayUsageExample> {
  private final Provider<WebinarAutoplaySetupHelper> autoplaySetupHelperProvider;

  public WebinarAutoplayUsageExample_Factory(
      Provider<WebinarAutoplaySetupHelper> autoplaySetupHelperProvider) {
    this.autoplaySetupHelperProvider = autoplaySetupHelperProvider;
  }

  @Override
  public WebinarAutoplayUsageExample get() {
    // Resolving the helper here sets off construction of its whole dependency chain.
    return newInstance(autoplaySetupHelperProvider.get());
  }

  public static WebinarAutoplayUsageExample_Factory create(
      Provider<WebinarAutoplaySetupHelper> autoplaySetupHelperProvider) {
    return new WebinarAutoplayUsageExample_Factory(autoplaySetupHelperProvider);
  }

  public static WebinarAutoplayUsageExample newInstance(
      WebinarAutoplaySetupHelper autoplaySetupHelper) {
    return new WebinarAutoplayUsageExample(autoplaySetupHelper);
  }
}
