/*
 * Defines the state and actions that a settings screen's view model must supply: display strings
 * for the profile, connection count and menu labels, flags for the delete-profile button and the
 * notification checkbox, and abstract handlers for each menu action. Subclasses fill these fields,
 * starting from initData with a title and a deep link, and implement the click and notification
 * calls.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCSettingsFragmentPVM : DCToolBarPVM() {

    var userName: String? = ""
    var userPicture: String? = ""
    var totalConnectionCount: String? = ""
    var totalConnectionText: String? = ""
    var editButtonText: String? = ""

    var chaneLangText: String? = ""
    var currentLangText: String? = ""
    var sendFeedBackText: String? = ""
    var pustNotificationText: String? = ""
    var tncText: String? = ""
    var deleteProfileText: String? = ""
    var tncUrl: String? = ""
    /**
     * This is a plain Boolean that starts false, unlike the nullable flags beside it.
     */
    var showDeleteProfileButton = false
    var deepLink: String? = ""
    /**
     * This is nullable and starts true, so readers must handle null as well as both states.
     */
    var isNotificationChecked : Boolean? = true
    var logoutText: String? = ""

    abstract fun profileLayoutClick()
    abstract fun changeLangClick()
    abstract fun sendFeedbackClick()
    abstract fun tncClick()
    abstract fun deleteUserProfileClick()
    abstract fun callNotificationApi()
    abstract fun pushNotificationCheckBoxClick(isChecked: Boolean)
    abstract fun initData(title: String?, deepLink: String?)
    abstract fun logoutClick()
    abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?)
}
