/*
 * Base item view model for a selectable adapter row, holding its bound model, listener, image and
 * name, with selection handled by subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCTherapeuticAdapterPVM : DCAdapterPVM() {
    var bModel: Any?=null
    var callBackListener:Any?=null

    @Bindable
    var isSelected:Boolean = false
        set(value) {
            field=value
        }
        get()
        {
            return field

        }

    abstract fun initData(data:Any?,listener: Any?)
    abstract fun onItemSelected()
    var imageThumb:String?=""
    var itemName:String?=""

}
