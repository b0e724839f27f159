/*
 * Holds page state: tab filters with the selected index defaulting to 0, an offset, optional
 * adapter items and vault points, plus offline and online headers.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class CmePageUIModel(val cmeTabList: List<GRFilterUiModel>, val cmeTabSelectedPosition: Int = 0, val offset: Int, val list: List<DelegateAdapterItem>?, val myVault: MyVaultPointUIModel?, val offlineHeader: TextUiModel, val onlineHeader: TextUiModel)
