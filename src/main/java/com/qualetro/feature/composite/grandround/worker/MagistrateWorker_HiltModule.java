package com.qualetro.feature.composite.grandround.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts MagistrateWorker's assisted factory into the map that HiltWorkerFactory reads, keyed by the
 * worker's class name as WorkManager hands it over.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MagistrateWorker.class
)
public interface MagistrateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualetro.feature.composite.grandround.worker.MagistrateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MagistrateWorker_AssistedFactory factory);
}
