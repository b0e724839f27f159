/*
 * Abstract base for the view model of one calendar row. It holds the row's display state as
 * mutable properties, which a subclass fills in initData and a layout reads. Subclasses must
 * implement the join, accept, reschedule, decline and item click handlers. The receiver, punch and
 * certificate hooks are empty by default, so a subclass overrides only those it needs.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

import java.util.ArrayList

abstract class DCCalenderAdapterPVM : DCAdapterPVM() {
    var pos: Int = 0
    /**
     * The listener and the data fields default to a plain Any() instance, not null.
     */
    var listner: Any? = Any()
    var type: Int = 0
    var data: Any? = Any()
    var parentData: Any? = Any()
    var title: String? = ""
    var id: Int? = 0
    /**
     * This takes the value id has at construction, which is 0. Assigning id later does not change
     * it, so productType stays 0 unless it is set directly.
     */
    var productType: Int? = id
    var timeList: List<Any>? = ArrayList()
    var rescheduleTimeList: List<Any>? = ArrayList()
    var imageUrlOne: String? = ""
    var imageUrlTwo: String? = ""
    var imageUrlThree: String? = ""
    var isHavingUsers: Boolean = true
    var appendedName: String? = ""
    var numberOfUsers: String? = ""
    var isCurrentlyMeeting: Boolean = false
    var textActualTimeSlot: String? = ""
    var textProposedTimeSlot: String? = ""
    var isActualTimeSlot: Boolean = false
    var isProposedTimeSlot: Boolean = false
    var isToShowMoreButton: Boolean = false
    var isToShowMoreImage: Boolean = false
    var isToShowJoinAfterMeetingEnd: Boolean = false
    var typeOfModule: String? = ""
    var typeOfModuleThumb: String? = ""
    var tagName: String? = ""
    var tagColor: String? = ""
    var tagFontColor: String? = ""
    var tagImageUrl: String? = ""
    var isToShowTag: Boolean = false

    var isToShowTimeSlot: Boolean = false
    var moduleColor: String? = ""
    var isToDismissVisibility: Boolean? = false

    var textDay: String? = ""
    var textMonth: String? = ""

    var isToShowImageOne: Boolean = false
    var isToShowImageTwo: Boolean = false
    var isToShowImageThree: Boolean = false
    var joinButtonText: String? = ""
    var declineButtonText: String? = ""
    var reScheduleButtonText: String? = ""
    var acceptButtonText: String? = ""
    var isToJoinButton: Boolean = false
    var isToInVisibleDate: Boolean = false

    abstract fun joinClick()
    abstract fun acceptClick()
    abstract fun reScheduleClick()
    abstract fun onItemClick()
    abstract fun declineClick()
    /**
     * The position is nullable here, while the pos field is not, so an implementation must handle
     * a null position.
     */
    abstract fun initData(data: Any?, pos: Int?, type: Int, listner: Any?)
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    /**
     * Returns -1 for any data unless a subclass overrides it.
     */
    open fun getViewType(data: Any?): Int = -1
    open fun destroyRecevier() {}
    open fun punchInButtonClick() {}
    open fun viewCertificateClick() {}
    open fun punchOutButtonClick() {}
}
