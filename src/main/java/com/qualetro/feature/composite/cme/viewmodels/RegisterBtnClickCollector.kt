package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

// =========================================================================
// SMALL EXTRACTED METHODS from registerBtnClick
// =========================================================================
internal suspend fun CmeDetailFragmentViewModel.collectRegisterBtnResult(flowCollector: FlowCollector<Resource<PurpleBaseResponse<Any>>>) {
    // Intentionally empty: nothing is emitted to the collector.
}
