/*
 * Creates WebinarDetailAdapterUseCase for Dagger by passing the activity Context from its provider
 * to the constructor; no fields are injected.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WebinarDetailAdapterUseCase_Factory implements Factory<WebinarDetailAdapterUseCase> {
  private final Provider<Context> contextProvider;

  public WebinarDetailAdapterUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebinarDetailAdapterUseCase get() {
    // Returns a new object on every call; the ActivityScoped metadata does not make this factory
    // cache, so any reuse within an activity comes from the component that wraps it.
    return newInstance(contextProvider.get());
  }

  public static WebinarDetailAdapterUseCase_Factory create(Provider<Context> contextProvider) {
    return new WebinarDetailAdapterUseCase_Factory(contextProvider);
  }

  public static WebinarDetailAdapterUseCase newInstance(Context context) {
    return new WebinarDetailAdapterUseCase(context);
  }
}
