/*
 * Holds row state for a post upload progress card, with texts, a progress value, image paths, a
 * retry label and an optional BroadcastReceiver. A subclass binds the card in initData and handles
 * retry and card removal.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

abstract class DCPostProgressAdapterPVM : DCAdapterPVM() {

    var title: String? = ""
    var desc: String? = ""
    var progressInt: Int = 0
    var bModel: Any? = Any()
    var imagePath: String? = ""
    var mPos: Int = 0
    var completePath: String? = ""
    var tryAgainButtonText: String? = ""
    var feedLocalId: Int = -1
    var tempID: Long = 0
    var broadcastReceiver: BroadcastReceiver? = null
    var listner: Any? = Any()

    abstract fun initData(listner: Any?, pos: Int, data: Any?)
    abstract fun tryAgainButtonClick()
    abstract fun removeCardClick()

}
