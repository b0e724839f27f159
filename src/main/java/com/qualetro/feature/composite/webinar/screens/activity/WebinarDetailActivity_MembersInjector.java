/*
 * Sets the single dependency field of a WebinarDetailActivity. injectMembers takes one
 * WebinarAutoplayManager from the stored provider and passes it to injectAutoplayManager, which
 * assigns autoplayManager directly.
 */
package com.qualetro.feature.composite.webinar.screens.activity;

import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailActivity_MembersInjector implements MembersInjector<WebinarDetailActivity> {
  private final Provider<WebinarAutoplayManager> autoplayManagerProvider;

  public WebinarDetailActivity_MembersInjector(Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    this.autoplayManagerProvider = autoplayManagerProvider;
  }

  public static MembersInjector<WebinarDetailActivity> create(
      Provider<WebinarAutoplayManager> autoplayManagerProvider) {
    return new WebinarDetailActivity_MembersInjector(autoplayManagerProvider);
  }

  /**
   * Asks the provider on every call, so injecting the same activity twice replaces the field with
   * whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(WebinarDetailActivity instance) {
    injectAutoplayManager(instance, autoplayManagerProvider.get());
  }

  /**
   * This is a direct field write, so autoplayManager must stay visible from this package.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity.autoplayManager")
  public static void injectAutoplayManager(WebinarDetailActivity instance,
      WebinarAutoplayManager autoplayManager) {
    instance.autoplayManager = autoplayManager;
  }
}
