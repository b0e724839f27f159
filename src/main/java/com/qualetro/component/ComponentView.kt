/*
 * Setup contract for component views: layout setup, receiving an untyped view model and listener,
 * and view processing.
 */
package com.qualetro.component

import android.util.AttributeSet

import src.dcapputils.viewmodel.DCParentVM

interface ComponentView {
    fun initView(attrs: AttributeSet?=null)
    fun processView()

    fun initViewModel()

    fun initData(viewModel: Any?, activityViewModel: DCParentVM?, listener: Any?)

}
