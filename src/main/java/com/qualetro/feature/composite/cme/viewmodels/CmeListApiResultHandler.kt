/*
 * Turns a successful list result into the detail page's "more for you" section. A null list is
 * treated as empty and wrapped in a CmeListDataModel. The model is then written to the suggested
 * list inside detailData, to listData and, after mapping, to listUiData. Any other Resource state
 * leaves these fields unchanged.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from getCmeListApiJob
// =========================================================================

/**
 * Handles the cmeListResource result - builds the "more for you" list and stores it in the detail data.
 */
internal fun CmeDetailFragmentViewModel.handleCmeListResult(cmeListResource: Resource<List<CmeItemDataModel>?>) {
    if (cmeListResource is Resource.Success) {
        val data = cmeListResource.data
        val listUncompletedModules = data ?: emptyList()
        // isSingleItem is true only for exactly one item: a null or empty list gives false, [a]
        // gives true and [a, b] gives false.
        val model = CmeListDataModel(
            title = MiscHelpers.concatStrings(getLocalKey(CMELocaleEnum.MORE_FOR_YOU), " "),
            isSingleItem = !cmeListResource.data.isNullOrEmpty() && cmeListResource.data?.size == 1,
            list = listUncompletedModules,
            pageSize = 5,
            section = "NEW",
            isForDetailPage = true
        )
        // While detailData is still null nothing is stored, not even listData or listUiData, so
        // this result is dropped.
        detailData?.let {
            detailData = it.copy(
                suggestedList = model,
            )
            listData = model
            listUiData = cmeAllTabListUiMapper.convert(model)
        }
    }
}
