/*
 * Adapter view model base that forces subclasses to implement initData with untyped data and
 * listener.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcAgoraGridAdapterVM : DCAdapterPVM() {
    abstract fun initData(data: Any?, listner: Any?)
}
