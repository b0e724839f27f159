/*
 * Function object that passes each callback model to the view model's viewAllClick; with a null
 * view model, invoking it does nothing.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM

class GenericHorizontalClickLambda(private val vm: DcGenericViewModelHorizontalTypeVM?) :
    (HCFcallBackModel) -> Unit {
    override fun invoke(model: HCFcallBackModel) {
        vm?.viewAllClick(model)
    }
}
