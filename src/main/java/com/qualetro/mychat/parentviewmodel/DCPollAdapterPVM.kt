/*
 * Holds per-row state for a poll option in an adapter. initData binds the option model, the
 * submitted flag and the listener, selectPoll handles a tap, and updateProgressState receives an
 * activity view model so the row can refresh its progress display.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCPollAdapterPVM : DCAdapterPVM() {

    var bModel: Any? = null
    var activityViewModel: DCParentVM? = null
    var callBackListener: Any? = null
    var pollId: Int = 0
    var isSelectedPoll: Boolean? = false
    var pollText: String? = ""
    var pollImage: String? = ""
    var pollType: Int? = 0
    var pollPercentageText: String? = ""
    var isPollSubmited: Boolean? = false
    var pollPercentage: Double? = 0.0
    var isMe: Int = 0
    var isPollContainImage: Boolean? = false

    abstract fun initData(data: Any?, isPollSubmitted: Boolean?, listener: Any?)
    abstract fun selectPoll()
    abstract fun updateProgressState(activityViewModel: DCParentVM?)

}
