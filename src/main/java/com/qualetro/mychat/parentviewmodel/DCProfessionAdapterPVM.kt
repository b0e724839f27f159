/*
 * Abstract adapter view-model whose subclasses bind a profession's text and icon and handle
 * selection.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCProfessionAdapterPVM : DCAdapterPVM(){
    /**
     * Sets the inherited TAG during construction, so each subclass instance starts with this name.
     */
    init {
        TAG = "DCProfessionAdapterPVM"
    }
    abstract fun onItemSelected()
    var bModel: Any? = null
    var mlistener: Any? = null
    abstract fun initData(
        data: Any,
        listener: Any
    )
    @Bindable
    var textProfessionValue: String? = ""
    @Bindable
    var icontProfessionValue: Int? = 0
}
