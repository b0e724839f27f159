package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

/**
 * Adapter field view model with a bindable text value, a listener, and hooks for setup by position
 * and for selection.
 */
abstract class DCAutoFieldPVM : DCAdapterPVM() {
    var mlistener: Any? = null
    var bModel: Any? = null

    init {
        // DCAdapterPVM's initialiser runs first, so this value replaces its TAG.
        TAG = "DCAutoFieldPVM"
    }

    @Bindable
    var mValue: String? = ""
        set(mValue) {
            field = mValue
        }

    abstract fun initData(type: Any, pos: Int, listener: Any)
    abstract fun onItemSelected(position: Int)
}
