/*
 * Maps a data object to an integer type. getCallType returns 0 unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.BaseObservable

open abstract class DCGetModelTypePVM :BaseObservable() {

    open fun getCallType(data:Any?):  Int{
        return 0
    }

    abstract fun getType(data: Any?,type:Int = 0) : Int
}
