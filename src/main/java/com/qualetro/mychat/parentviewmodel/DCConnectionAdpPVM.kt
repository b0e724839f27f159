/*
 * Abstract row view model base with bindable name, picture and speciality text plus two Int
 * display values. Subclasses must implement initData, itemClick and moreButtonClick, while
 * chatButtonClick and withhdrawClick default to doing nothing.
 */
package com.qualetro.mychat.parentviewmodel

import android.view.View
import androidx.databinding.Bindable

abstract class DCConnectionAdpPVM : DCAdapterPVM() {
    var bModel: Any? = null

    @get:Bindable
    var mName: String? = ""
        set(value) {
            field = value
        }

    @get:Bindable
    var mPicture: String? = ""
        set(value) {

            field = value
        }

    @get:Bindable
    var mSpeciality: String? = ""
        set(value) {

            field = value
        }

    @get:Bindable
    var mPersence: Int? = 0
        set(value) {

            field = value
        }

    @get:Bindable
    var mPlaceHolder: Int? = 0
        set(value) {
            field = value
        }

    abstract fun itemClick(pos: Any)
    abstract fun moreButtonClick(view : View)
    open fun chatButtonClick(){}
    open fun withhdrawClick(){}
    abstract fun initData(data: Any?)


}
