/*
 * Holds adapter state for a whole poll card: title, question, status, an option list and the
 * screen identifier given to initData. pollCloseClick is an empty hook to override.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DCPollParentPVM : DCAdapterPVM() {
    var pollTitle: String? = ""
    var pollQuestion: String? = ""
    var pollStatus: String? = ""
    var bModel: Any? = Any()
    var pollArrayList: ArrayList<Any>? = ArrayList()
    var callbackListner: Any? = Any()
    var screenIdentifier: Int = 0

    abstract fun initData(model: Any?, listner: Any?, screenIdentifier: Int)
    open fun pollCloseClick() {
    }
}
