/*
 * Drives one row of the notification list. initData copies a DCNotificationBModel into display
 * fields and picks the connection button state from connectionStatus. Both click handlers set the
 * unread flag and report position 0 to the listener. They stop with a toast when the notification
 * has no target, and otherwise log analytics, set DCGlobalDataHolder.clickFromNotification and
 * open a screen through DCNavigateTo. onBtnClick navigates only for profile_suggestion targets,
 * while onClick navigates for any target type. initData must run before either handler, because
 * both read the bModel and callBackListener that it sets.
 */
package com.qualetro.mychat.ui.notification.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM
import com.qualetro.mychat.ui.notification.listener.OnNotificationAdapterListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcNotificationAdapterConnectSuggestionVM:DcNotificationAdapterPVM() {
    /**
     * Handles the row's button. Unlike onClick, it first calls the parent handler and logs through
     * DCAnalysticsEvent with string resource ids, and after analytics it does nothing unless the
     * target type is profile_suggestion.
     */
    override fun onBtnClick() {
        super.onBtnClick()
        isUnReadNotification = true
        (callBackListener as OnNotificationAdapterListener).onNotificationClicked(0)
        // The !! and the cast sit outside the try block, so an unset bModel or a bModel of another
        // type throws here instead of being caught.
        if((bModel!! as DCNotificationBModel).target==null){
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Invalid Target")
            return
        }
        try {
            // stays 0 when the target id cannot be parsed
            var profileId: Int? = 0
            try{
                // When the target has no id, profileId becomes null rather than staying 0, so
                // navigation receives null.
                profileId=if((bModel!! as DCNotificationBModel).target?.id!=null)(bModel!! as DCNotificationBModel).target?.id?.toInt() else null
            }catch (e:Exception){
                e.printStackTrace()
            }
            val dcAnalyticsBModel = DcAnalyticsBModel()
            dcAnalyticsBModel.eventName = R.string.analytic_event_connection_request_sent_click
            dcAnalyticsBModel.screenName = R.string.analytic_screen_notification_list
            dcAnalyticsBModel.productType = DQProductType.NOTIFICATION.numVal
            dcAnalyticsBModel.productTypeId= (bModel!! as DCNotificationBModel).notificationId

            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel,
                true
            )
            // Set to 1 before the navigation call and not reset anywhere in this class.
            DCGlobalDataHolder.clickFromNotification=1
            if((bModel!! as DCNotificationBModel).target?.type=="profile_suggestion"){
                // A profile_suggestion target is opened under the name profile_suggestion_connect;
                // for example, an id that converts to 42 is passed as profileId 42 along with the
                // target url.
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "profile_suggestion_connect", profileId, (bModel!! as DCNotificationBModel).target?.url, source = "NOTIFICATION_LIST")
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Handles a tap on the whole row without calling the parent handler; data that is not a
     * DCNotificationBModel gets only the flag change and the listener call.
     */
    override fun onClick() {
        isUnReadNotification = true
        (callBackListener as OnNotificationAdapterListener).onNotificationClicked(0)
        if (bModel is DCNotificationBModel) {
            if ((bModel!! as DCNotificationBModel).target == null) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Invalid Target")
                return
            }
            try {
                // stays 0 when the target id cannot be parsed
                var profileId: Int? = 0
                try {
                    profileId =
                        if ((bModel!! as DCNotificationBModel).target?.id != null) (bModel!! as DCNotificationBModel).target?.id?.toInt() else null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The event sends the notification id as entityCode, or an empty string when it is
                // missing; for example, notificationId 17 gives "17".
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .debug(AnalyticsDebug(this::class.java.name))
                        .sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName("CLICK")
                                .screenName("NOTIFICATION_LIST")
                                .entityType(37)
                                .entityCode((bModel as? DCNotificationBModel)?.notificationId?.toString() ?: "")
                                .actionOn("NOTIFICATION")
                                .ctaType("CARD")
                                .actionType("CLICK")
                        )
                        .build(), DocApplication.getContext()
                )
                DCGlobalDataHolder.clickFromNotification = 1

                // profile_suggestion is renamed to profile_suggestion_from_notification, while
                // every other type, including null, is passed through unchanged with the same
                // profileId and url.
                if ((bModel!! as DCNotificationBModel).target?.type == "profile_suggestion") {
                    DCNavigateTo.targetScreen(
                        ApplicationLifecycleManager.mActivity, "profile_suggestion_from_notification", profileId, (bModel!! as DCNotificationBModel).target?.url, source = "NOTIFICATION_LIST")
                } else {
                    DCNavigateTo.targetScreen(
                        ApplicationLifecycleManager.mActivity, (bModel!! as DCNotificationBModel).target?.type, profileId, (bModel!! as DCNotificationBModel).target?.url, source = "NOTIFICATION_LIST")
                }
            } catch (ex: Exception) {
                TAG
            }
        }
    }

    /**
     * Returns the parent's mProgressState, which this class never updates.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Must run before either click handler, and it throws if data is not a DCNotificationBModel or
     * listener is not an OnNotificationAdapterListener.
     */
    override fun initData(data: Any?, listener: Any?) {
        val localBModel = data as DCNotificationBModel
        bModel = localBModel
        callBackListener = listener as OnNotificationAdapterListener
        title = localBModel.notificationTitle
        timeText = DCTimeUtils.getTimeWithAm(localBModel.dateOfCreation)
        profilePic = localBModel.profilePicPath
        imageThumb = localBModel.notificationPic
        description = localBModel.message
        // A null status becomes -1, which matches no branch of the when below.
        connectionStatus = localBModel.connectionStatus ?: -1
        isToShowProfileImage = !(DCValidation.isInputPurelyEmpty(profilePic))
        isToShowThumbNail = !(DCValidation.isInputPurelyEmpty(imageThumb))
        isToShowTitle = !(DCValidation.isInputPurelyEmpty(title))
        isToShowMessage = !(DCValidation.isInputPurelyEmpty(description))
        // Only the exact string unread counts as unread; null or any other value gives false.
        isUnReadNotification = (localBModel.readStatus == "unread")

        // Statuses other than 0, 1 and 9 leave isToShowConnectionCTA and connectionBtnCTA as they
        // were, so -1 or 2 change nothing. Status 0 shows the button labelled k850, 9 shows it
        // labelled k533, and 1 hides it without touching the label.
        when (connectionStatus) {
            0 -> {
                isToShowConnectionCTA = true
                connectionBtnCTA = DCLocale.getInstance().k850
            }
            1 -> {
                isToShowConnectionCTA = false
            }
            9 -> {
                isToShowConnectionCTA = true
                connectionBtnCTA = DCLocale.getInstance().k533
            }
        }
    }

}
