/*
 * Abstract base view-model for one row in an event-days list, built on DCAdapterPVM. It holds the
 * text, tag, timing, thumbnail and punch-in/punch-out button state that a layout displays.
 * Subclasses fill these in through initData, and may override the click and cleanup hooks, which
 * do nothing by default.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

abstract class DCEventDaysListAdpPVM : DCAdapterPVM() {
    var data: Any? = Any()
     var pos: Int = 0
     var type:Int = 0
     var listner: Any? = Any()
    var showPunchButtons: Boolean = false
    var punchButtonState: Int = 0
    var punchInButtonText: String? = ""
    var punchOutButtonText: String? = ""
    var textDay: String? = ""
    var textMonth: String? = ""
    var title: String? = ""
    var showCreditsText: Boolean = true
    var showCertificateButton: Boolean = false
    var viewCertificateButtonText: String? = ""
    var attentionMessage: String? = ""
    var totalCredits: String? = ""
    var timing: String? = ""
    var totlaMedia: String? = ""
    var tagName: String? = ""
    var tagColor: String? = ""
    /**
     * Both this and analyticsUIInfo are nullable, unlike pos and type.
     */
    var id: Int? = 0
    var isToInVisibleDate: Boolean = false

    var analyticsUIInfo: AnalyticsUIInfo? = null
    var imageUrl: String? = ""
    var isToShowThubnail: Boolean? = true
    var isToDismissVisibility: Boolean? = false

    /**
     * The argument defaults to null, so this can be called with no argument.
     */
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null)
    /**
     * Here pos is nullable while the pos field is Int, so an implementation must handle null
     * before storing it.
     */
    abstract fun initData(data: Any?, pos: Int?, type: Int,listner: Any?)
    open fun punchInButtonClick() {

    }

    abstract fun onItemClick()


    open fun punchOutButtonClick() {

    }

    open fun viewCertificateClick() {

    }

    /**
     * This cleanup hook does nothing by default.
     */
    open fun destroyRecevier() {

    }

}
