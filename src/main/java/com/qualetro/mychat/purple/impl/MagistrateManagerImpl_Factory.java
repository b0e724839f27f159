package com.qualetro.mychat.purple.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MagistrateManagerImpl_Factory implements Factory<MagistrateManagerImpl> {
  private final Provider<Context> contextProvider;

  public MagistrateManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MagistrateManagerImpl get() {
    // The Context is fetched from the provider on every call, and each call returns a new,
    // unscoped instance.
    return newInstance(contextProvider.get());
  }

  public static MagistrateManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new MagistrateManagerImpl_Factory(contextProvider);
  }

  public static MagistrateManagerImpl newInstance(Context context) {
    return new MagistrateManagerImpl(context);
  }
}
