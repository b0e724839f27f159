package com.qualetro.feature.composite.grandround.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MagistrateWorker_AssistedFactory extends WorkerAssistedFactory<MagistrateWorker> {
}
