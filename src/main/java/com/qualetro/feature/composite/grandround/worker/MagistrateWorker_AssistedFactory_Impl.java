package com.qualetro.feature.composite.grandround.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MagistrateWorker_AssistedFactory_Impl implements MagistrateWorker_AssistedFactory {
  private final MagistrateWorker_Factory delegateFactory;

  MagistrateWorker_AssistedFactory_Impl(MagistrateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MagistrateWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MagistrateWorker_AssistedFactory> create(MagistrateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MagistrateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MagistrateWorker_AssistedFactory> createFactoryProvider(
      MagistrateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MagistrateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
