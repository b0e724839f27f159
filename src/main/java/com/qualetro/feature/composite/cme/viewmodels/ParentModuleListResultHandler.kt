/*
 * Stores the parent-module list on success and queues a detail request for each module to be
 * shown. For a single-module list, only the first section's code is requested; otherwise every
 * section flagged preview is requested. The returned jobs are appended to
 * parentModuleDetailApiJob, so repeated successes add more entries. Non-success states do nothing.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.CmeParentModulesListDataModel
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from getParentModuleListJob
// =========================================================================

/**
 * Handles the parentModuleListResponse result - stores the result and queues the detail API jobs.
 */
internal fun CmeDetailFragmentViewModel.handleParentModuleListResult(parentModuleListResponse: com.qualetro.util.core.network.Resource<CmeParentModulesListDataModel>) {
    when (parentModuleListResponse) {
        is Resource.Loading -> {
        }
        is Resource.Success -> {
            if (parentModuleListResponse.data != null) {
                cmeParentModuleListDataModel = parentModuleListResponse.data

                if (cmeParentModuleListDataModel?.isSingleModuleItem == true) {
                    val firstModule = cmeParentModuleListDataModel?.parentModuleSectionsItemDataModel?.firstOrNull()
                    // With no first section, the code falls back to an empty string, so one job is
                    // still queued.
                    parentModuleDetailApiJob.add(getParentModuleDetailJob(firstModule?.code ?: ""))
                } else {
                    cmeParentModuleListDataModel?.parentModuleSectionsItemDataModel?.filter { it.preview }?.forEach {
                        parentModuleDetailApiJob.add(getParentModuleDetailJob(it.code))
                    }
                }
            }
        }
        is Resource.Error -> {
        }
        is Resource.NoInternet -> {
        }
        is Resource.ErrorInSuccess<*> -> {
        }
        is Resource.MagistrateError -> {
        }
    }
}
