/*
 * Abstract row view model base with bindable name, photo and mutual connections text. initData
 * takes data and a position, and subclasses handle item, accept, reject and start chat clicks.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable

abstract class DCConnectionRequestPVM: DCAdapterPVM() {
    private var bModel: Any? = null
    abstract fun initData(data : Any,pos : Int)
    abstract fun itemClick(pos : Int)
    abstract fun acceptClick()
    abstract fun rejectClick()
    abstract fun startChatClick()
    @get:Bindable
    var mName: String? = ""
        set(value) {
            field = value
        }
    @get:Bindable
    var mPhoto : String ? = ""
        set(value) {
            field = value
        }
    @get:Bindable
    var mMutualConnections : String ? =""
        set(value) {
            field = value
        }
}
