/*
 * Builds SingleCommentCardActionHandler objects from three stored providers. Each get() call pulls
 * one value from every provider and passes them to newInstance, which calls the handler's
 * constructor. The @QualifierMetadata entry records that the ApplicationContext qualifier applies
 * among the constructor's parameters.
 */
package com.qualetro.feature.composite.dxfeed.comment;

import android.content.Context;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingleCommentCardActionHandler_Factory implements Factory<SingleCommentCardActionHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public SingleCommentCardActionHandler_Factory(Provider<Context> contextProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public SingleCommentCardActionHandler get() {
    // Every provider is asked again on each call. Whether the three dependencies are shared or new
    // therefore depends on each binding's own scoping: the empty @ScopeMetadata shows this factory
    // adds no scope and caches nothing.
    return newInstance(contextProvider.get(), localizationManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static SingleCommentCardActionHandler_Factory create(
      Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new SingleCommentCardActionHandler_Factory(contextProvider, localizationManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds the handler from dependencies the caller already holds, without any provider. get()
   * routes through it, so both paths end in the same constructor call.
   */
  public static SingleCommentCardActionHandler newInstance(Context context,
      LocalizationManager localizationManager, SharedPrefManager sharedPrefManager) {
    return new SingleCommentCardActionHandler(context, localizationManager, sharedPrefManager);
  }
}
