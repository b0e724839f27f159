package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

/**
 * Abstract ViewModel for adapter items that support selection.
 * Provides a standard [isSelected] state and triggers selection logic.
 */
abstract class DCTnCAdapterPVM : DCAdapterPVM() {
    var bModel: Any? = null

    @Bindable
    var isSelected: Boolean = false

    var itemName: String? = ""
    var callBackListener: Any? = null

    abstract fun initData(bModel: Any?, callBackListener: Any?)
    abstract fun onItemSelected()
}
