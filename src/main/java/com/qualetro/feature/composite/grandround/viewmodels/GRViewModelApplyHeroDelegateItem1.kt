/*
 * Returns true exactly when the given adapter item is a GRHeroComposeDelegateModel, and false for
 * any other item.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.model.ui.GRHeroComposeDelegateModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

internal object GRViewModelApplyHeroDelegateItem1 {
    operator fun invoke(it: DelegateAdapterItem): Boolean = it is GRHeroComposeDelegateModel
}
