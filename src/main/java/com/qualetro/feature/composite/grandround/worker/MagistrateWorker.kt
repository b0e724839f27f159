/*
 * Background job, built by Hilt through assisted injection, that runs the magistrate use case with
 * default parameters only when preferences mark the user as logged in. It collects the resulting
 * flow, so the job stays active until that flow completes, with success data and errors each
 * picked out in their own pass.
 */
package com.qualetro.feature.composite.grandround.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.app.usecase.MagistrateUseCase
import com.qualetro.util.core.network.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@HiltWorker
class MagistrateWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val magistrateUseCase: MagistrateUseCase,
    private val sharedPrefManager: SharedPrefManager
) :  CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (sharedPrefManager.isLoggedInUser){
            // The trailing collect() is what starts the flow, and neither onEach stage runs
            // without it.
            magistrateUseCase.execute(MagistrateUseCase.Param())
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            val data = it.data
                        }
                        else -> {}
                    }
                }.onEach {
                    when (it) {
                        is Resource.Error -> {
                            val error = it.error
                        }
                        else -> {}
                    }
                }.collect()
        }
        // Success is reported even when the user is logged out or the flow emitted an error.
        return Result.success()
    }
}
